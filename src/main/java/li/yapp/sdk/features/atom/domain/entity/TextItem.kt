/*
 * Pairs a string with the TextAppearance that decides its font and colour.
 */
package li.yapp.sdk.features.atom.domain.entity

import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance

data class TextItem(val text: String, val appearance: TextAppearance)
