/*
 * Event for the clickedTelreTor channel; isCancelled is its only data.
 */
package li.yapp.sdk.event

data class YLTelreTorClickEvent(val isCancelled: Boolean)
