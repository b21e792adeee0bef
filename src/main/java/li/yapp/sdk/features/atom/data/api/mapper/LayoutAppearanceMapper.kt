/*
 * Holds a FontAppearanceMapper; every block and item mapper takes this class.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class LayoutAppearanceMapper(private val fontAppearanceMapper: FontAppearanceMapper)
