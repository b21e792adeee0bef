/*
 * Thumbnail list design values; listDividerColor is filled from the accent color.
 */
package li.yapp.sdk.features.animationlayout.domain.entity

data class AnimationLayoutThumbnailDesignSetting(val listDividerColor: Int)
