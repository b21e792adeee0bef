package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.core.data.api.service.YLService

class YLFavoriteRemoteDataSource(private val service: YLService, private val gson: Gson)
