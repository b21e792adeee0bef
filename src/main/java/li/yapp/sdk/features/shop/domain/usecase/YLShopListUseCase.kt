/*
 * Fetches a shop list through YLService and parses the JSON with Gson into Shop objects.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.shop.domain.entity.Shop

class YLShopListUseCase(private val context: Context) {
    /** The shops the server lists at a tab's href. */
    suspend fun getShops(href: String) = runCatching {
        // Any exception from the request, caching or parsing ends up as a failed Result instead of
        // being thrown.
        val json = context.binding<YLService>(5).requestShopList(href).cacheableData().data
        YLGsonUtil.gson().fromJson(json, Array<Shop>::class.java).toList()
    }
}
