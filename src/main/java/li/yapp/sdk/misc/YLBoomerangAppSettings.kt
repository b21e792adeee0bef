/*
 * Groups an OkHttpClient with four repositories: PR search history, barcode reader history,
 * search-bar history and web form autocomplete.
 */
package li.yapp.sdk.misc

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import okhttp3.OkHttpClient

class YLBoomerangAppSettings(
    private val httpClient: OkHttpClient,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
) {
    companion object
}
