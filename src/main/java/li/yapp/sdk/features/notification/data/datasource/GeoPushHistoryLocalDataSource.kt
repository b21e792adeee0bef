/*
 * Holds a Context and a CoroutineDispatcher; it declares no methods.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class GeoPushHistoryLocalDataSource(private val context: Context, private val dispatcher: CoroutineDispatcher)
