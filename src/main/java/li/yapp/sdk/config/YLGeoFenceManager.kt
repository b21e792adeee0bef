/*
 * Declares YLGeoFenceManager, a class with no constructor parameters or members.
 */
package li.yapp.sdk.config

class YLGeoFenceManager
