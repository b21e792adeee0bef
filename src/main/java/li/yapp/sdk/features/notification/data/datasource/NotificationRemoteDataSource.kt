package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.core.data.api.service.YLService

class NotificationRemoteDataSource(private val service: YLService)
