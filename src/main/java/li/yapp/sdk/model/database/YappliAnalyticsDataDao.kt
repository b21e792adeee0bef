/*
 * DAO type for analytics data, constructed with no arguments.
 */
package li.yapp.sdk.model.database

class YappliAnalyticsDataDao
