/*
 * isPreviewYappli reads the preview_yappli boolean resource anew on each call.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.R

class RuntimeChecker(private val context: Context) {
    fun isPreviewYappli() = context.resources.getBoolean(R.bool.preview_yappli)
}
