/*
 * Notification history feed model; the entry list, summaries, update times and links may all be
 * absent.
 */
package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.model.gson.YLLink

class YLNotificationJSON(val feed: Feed) {
    class Feed(val entry: List<Entry>?)
    class Entry(val id: String, val title: String, val summary: String?, val updated: String?, val link: List<YLLink>?)
}
