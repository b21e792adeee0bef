/*
 * Holds the photo remote data source and decides whether a category list asks for square style.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.gson.YLCategory

class YLPhotoRepository(private val yLPhotoRemoteDataSource: YLPhotoRemoteDataSource) {
    /**
     * True when any term is exactly "square"; an empty list gives false.
     */
    fun isSquareStyle(category: List<YLCategory>) = category.any { it.term == "square" }

    companion object
}
