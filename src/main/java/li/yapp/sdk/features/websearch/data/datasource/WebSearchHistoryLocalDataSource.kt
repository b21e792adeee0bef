/*
 * Local data source for web search history, keeping a WebSearchHistoryDao.
 */
package li.yapp.sdk.features.websearch.data.datasource

import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao

class WebSearchHistoryLocalDataSource(private val webSearchHistoryDao: WebSearchHistoryDao)
