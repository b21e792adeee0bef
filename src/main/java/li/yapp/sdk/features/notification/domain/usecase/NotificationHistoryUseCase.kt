/*
 * Loads the history through NotificationRepository, passes it through SwitchMapper(26) and casts
 * the result to a list of entries. Any exception from the fetch, parse, mapping or cast is caught
 * into a failed Result.
 */
package li.yapp.sdk.features.notification.domain.usecase

import app.mapper.SwitchMapper
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class NotificationHistoryUseCase(
    private val notificationRepository: NotificationRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository,
) {
    /**
     * The cast is unchecked, so only the List type is verified here; a wrong element type fails
     * later where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getHistory(url: String) =
        runCatching { SwitchMapper(26)(notificationRepository.getHistory(url)) as List<YLNotificationJSON.Entry> }
}
