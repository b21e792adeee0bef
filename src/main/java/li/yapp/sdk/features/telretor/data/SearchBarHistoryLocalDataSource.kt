/*
 * Local data source for search-bar history, keeping a private SearchBarHistoryDao.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(private val searchBarHistoryDao: SearchBarHistoryDao)
