/*
 * Provider objects, one per DAO, each of which returns the matching property of the given
 * RoomDatabaseConfiguration. None of them creates a DAO, so repeated calls with one configuration
 * return the same instance. The RoomModule argument is accepted, but no provider reads it.
 */
package li.yapp.sdk.core.data.db.di

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class RoomModule

object RoomModule_ProvideYappliAnalyticsDataDaoFactory {
    @JvmStatic fun provideYappliAnalyticsDataDao(module: RoomModule, db: RoomDatabaseConfiguration) = db.yappliAnalyticsDataDao
}

object RoomModule_ProvideNewsSearchHistoryDaoFactory {
    @JvmStatic fun provideNewsSearchHistoryDao(module: RoomModule, db: RoomDatabaseConfiguration) = db.newsSearchHistoryDao
}

object RoomModule_ProvideBarcodeReaderHistoryDaoFactory {
    @JvmStatic fun provideBarcodeReaderHistoryDao(module: RoomModule, db: RoomDatabaseConfiguration) = db.barcodeReaderHistoryDao
}

object RoomModule_ProvideSearchBarHistoryDaoFactory {
    @JvmStatic fun provideSearchBarHistoryDao(module: RoomModule, db: RoomDatabaseConfiguration) = db.searchBarHistoryDao
}

object RoomModule_ProvideBookReaderLocalStateDaoFactory {
    @JvmStatic fun provideBookReaderLocalStateDao(module: RoomModule, db: RoomDatabaseConfiguration) = db.bookReaderLocalStateDao
}
