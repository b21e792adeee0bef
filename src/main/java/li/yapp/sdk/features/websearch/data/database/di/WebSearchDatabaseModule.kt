/*
 * Provides the web search database and its history DAO; the two factory objects forward static
 * calls to a given module instance. Each provideWebSearchDatabase call builds a new database, and
 * with it a new DAO, so callers that must share one DAO must share one database.
 */
package li.yapp.sdk.features.websearch.data.database.di

import android.content.Context
import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase

class WebSearchDatabaseModule {
    fun provideWebSearchDatabase(context: Context) = WebSearchDatabase(context)
    fun provideWebSearchHistoryDao(db: WebSearchDatabase) = db.webSearchHistoryDao()
}

object WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory {
    @JvmStatic fun provideWebSearchDatabase(module: WebSearchDatabaseModule, context: Context) = module.provideWebSearchDatabase(context)
}

object WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory {
    @JvmStatic fun provideWebSearchHistoryDao(module: WebSearchDatabaseModule, db: WebSearchDatabase) = module.provideWebSearchHistoryDao(db)
}
