/*
 * DAO type for search-bar history, handed to SearchBarHistoryLocalDataSource.
 */
package li.yapp.sdk.features.telretor.data.db

class SearchBarHistoryDao
