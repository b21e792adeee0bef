/*
 * Support helper that holds an Android Context.
 */
package li.yapp.sdk.support

import android.content.Context

class WovnSupport(private val context: Context)
