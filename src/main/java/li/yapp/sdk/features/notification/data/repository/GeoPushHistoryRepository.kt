/*
 * Holds the geo push history local data source; it declares no methods.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource

class GeoPushHistoryRepository(private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource)
