/*
 * Loads one atom page: the layout text fetched for a URL is parsed by Gson into AtomLayoutJSON,
 * then LayoutMapper turns it into text items.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource
import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

class AtomPageRepository(
    private val atomLayoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val atomPropertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
) {
    /**
     * Suspends during the fetch; parse or color errors propagate to the caller.
     */
    suspend fun fetchPage(url: String) =
        layoutMapper.map(YLGsonUtil.gson().fromJson(atomLayoutRemoteDataSource.fetch(url), AtomLayoutJSON::class.java))
}
