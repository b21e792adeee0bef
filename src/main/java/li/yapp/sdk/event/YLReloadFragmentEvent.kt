/*
 * Field-less event type carried by EventSingleton's reloadFragment channel.
 */
package li.yapp.sdk.event

class YLReloadFragmentEvent
