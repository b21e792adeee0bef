/*
 * Reports online when the active network declares internet capability.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object YLNetworkUtil {
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // No active network or no capabilities yields null, which compares as false.
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
