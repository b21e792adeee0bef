/*
 * Field-less event type carried by EventSingleton's favoriteSaveDone channel.
 */
package li.yapp.sdk.event

class YLFavoriteSaveDoneEvent
