/*
 * Holds a Context; it declares no methods.
 */
package li.yapp.sdk.features.notification.presentation.util

import android.content.Context

class NotificationChannelBuilder(private val context: Context)
