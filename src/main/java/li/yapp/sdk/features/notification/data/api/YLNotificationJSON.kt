package li.yapp.sdk.features.notification.data.api

class YLNotificationJSON(val feed: Feed) {
    class Feed(val entry: List<Entry>?)
    class Entry(val id: String)
}
