/*
 * Turns a preview URL into PdfJsData: it fetches JSON, parses it with Gson into YLBookSkuJSON,
 * hands that to EventLambda and casts the result.
 */
package li.yapp.sdk.features.ebook.data.repository

import app.coupon.compose.EventLambda
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

class BookPdfJsReaderRepository(private val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource) {
    /**
     * An empty term gives an empty string, and "a=b" gives "&a=b", ready to append to a query.
     */
    fun generateUtmParam(term: String) = if (term.isEmpty()) "" else "&$term"

    /**
     * A result that is not PdfJsData throws ClassCastException, which PdfJsReaderUseCase turns
     * into a failed Result.
     */
    suspend fun getData(url: String) =
        EventLambda(5, this)(YLGsonUtil.gson().fromJson(bookPreviewRemoteDataSource.fetch(url), YLBookSkuJSON::class.java)) as PdfJsData
}
