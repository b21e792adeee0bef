/*
 * Photo detail screen data: id, title, mutable cell list, square-style flag.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoDetailInfo(val id: String, val title: String, val cells: MutableList<YLPhotoDetailCell>, val isSquareStyle: Boolean)
