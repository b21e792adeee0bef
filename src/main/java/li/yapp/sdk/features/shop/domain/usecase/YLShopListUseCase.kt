package li.yapp.sdk.features.shop.domain.usecase

import android.content.Context

class YLShopListUseCase(private val context: Context)
