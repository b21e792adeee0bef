/*
 * Builds one DAO of each kind at construction and exposes each as a read-only property.
 * RoomModule's provider objects return these same instances.
 */
package li.yapp.sdk.core.data.db

import android.content.Context
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/** The app database: Room is not on the class path, so it holds one in-memory DAO of each kind. */
class RoomDatabaseConfiguration(context: Context) {
    /**
     * Each DAO is created once per RoomDatabaseConfiguration, so sharing follows the configuration
     * instance. The Context argument is not kept.
     */
    val yappliAnalyticsDataDao = YappliAnalyticsDataDao()
    val newsSearchHistoryDao = NewsSearchHistoryDao()
    val barcodeReaderHistoryDao = BarcodeReaderHistoryDao()
    val searchBarHistoryDao = SearchBarHistoryDao()
    val bookReaderLocalStateDao = BookReaderLocalStateDao()
}
