/*
 * One notification as shown: id, body text, optional published date and link.
 */
package li.yapp.sdk.features.notification.presentation.entity

import li.yapp.sdk.model.gson.YLLink
import java.util.Date

data class NotificationItem(val id: String, val body: String, val publishedDate: Date?, val link: YLLink)
