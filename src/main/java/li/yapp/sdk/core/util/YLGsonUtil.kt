/*
 * One Gson instance with default settings, shared by every caller of gson().
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson

object YLGsonUtil {
    private val gson = Gson()

    @JvmStatic fun gson() = gson
}
