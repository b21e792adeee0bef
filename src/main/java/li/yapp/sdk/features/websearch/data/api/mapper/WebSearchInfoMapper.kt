package li.yapp.sdk.features.websearch.data.api.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON

class WebSearchInfoMapper {
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(WebSearchInfoJSON::class.java)

    fun map(json: String): WebSearchInfoJSON = requireNotNull(adapter.fromJson(json))
}
