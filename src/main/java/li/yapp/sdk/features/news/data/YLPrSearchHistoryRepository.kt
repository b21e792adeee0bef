/*
 * Holds the search history local data source; it declares no methods.
 */
package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(private val yLPrSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource)
