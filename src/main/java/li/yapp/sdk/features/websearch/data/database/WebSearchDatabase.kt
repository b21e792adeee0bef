/*
 * Creates one WebSearchHistoryDao with each database instance and returns that same DAO on every
 * call.
 */
package li.yapp.sdk.features.websearch.data.database

import android.content.Context
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao

class WebSearchDatabase(private val context: Context) {
    private val webSearchHistoryDao = WebSearchHistoryDao()

    fun webSearchHistoryDao() = webSearchHistoryDao
}
