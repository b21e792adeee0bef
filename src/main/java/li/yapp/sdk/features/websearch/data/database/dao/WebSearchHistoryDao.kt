/*
 * DAO type for web search history, supplied by WebSearchDatabase.
 */
package li.yapp.sdk.features.websearch.data.database.dao

class WebSearchHistoryDao
