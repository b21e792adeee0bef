/*
 * Parses web search settings JSON into WebSearchInfoJSON with a Gson built once per mapper. Each
 * field takes its JSON key from its Moshi @Json name, falling back to the field name: a field
 * inputKey annotated with the name "input_key" reads that key.
 */
package li.yapp.sdk.features.websearch.data.api.mapper

import com.google.gson.GsonBuilder
import com.squareup.moshi.Json
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON

/** WebSearchInfoJSON names its fields with @field:Json, which Moshi's Kotlin adapter does not read; Gson is told to. */
class WebSearchInfoMapper {
    private val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(Json::class.java)?.name ?: it.name }.create()

    fun map(json: String): WebSearchInfoJSON = gson.fromJson(json, WebSearchInfoJSON::class.java)
}
