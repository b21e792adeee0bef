package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource

class NotificationRepository(
    private val context: Context,
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    private val yLGeoFenceManager: YLGeoFenceManager,
)
