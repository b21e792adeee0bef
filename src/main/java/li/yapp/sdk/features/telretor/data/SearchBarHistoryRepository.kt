/*
 * Repository for search-bar history, built on SearchBarHistoryLocalDataSource.
 */
package li.yapp.sdk.features.telretor.data

class SearchBarHistoryRepository(private val searchBarHistoryLocalDataSource: SearchBarHistoryLocalDataSource)
