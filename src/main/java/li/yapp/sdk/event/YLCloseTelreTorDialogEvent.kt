/*
 * Field-less event type carried by EventSingleton's closeTelreTorDialog channel.
 */
package li.yapp.sdk.event

class YLCloseTelreTorDialogEvent
