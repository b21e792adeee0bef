/*
 * Turns the payload from YLBioRemoteDataSource into a list of YLBio by parsing it with the Gson
 * from YLGsonUtil. Network and parse errors reach the caller unchanged.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.core.util.YLGsonUtil

data class YLBio(val title: String, val summary: String?)

/** Reads {"entry": [{"title", "summary"}]}. */
class YLBioRepository(private val yLBioRemoteDataSource: YLBioRemoteDataSource) {
    private class YLBioJSON(val entry: List<YLBio>)

    suspend fun getBios() = YLGsonUtil.gson().fromJson(yLBioRemoteDataSource.fetch(), YLBioJSON::class.java).entry
}
