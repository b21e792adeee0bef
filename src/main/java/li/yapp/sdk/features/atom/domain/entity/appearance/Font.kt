/*
 * Font size in Sp, an italic flag and a numeric weight, defaulting to upright 400.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

data class Font(@get:JvmName("getSize_Y_1eIUA") val size: Sp, val isItalic: Boolean = false, val weight: Int = 400)
