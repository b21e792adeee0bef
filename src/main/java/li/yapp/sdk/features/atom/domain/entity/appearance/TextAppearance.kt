/*
 * A Font plus a colour held as an Int, which AtomText wraps in Color.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class TextAppearance(val font: Font, val color: Int)
