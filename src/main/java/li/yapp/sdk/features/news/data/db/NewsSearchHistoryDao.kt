/*
 * Data access class for news search history with no members.
 */
package li.yapp.sdk.features.news.data.db

class NewsSearchHistoryDao
