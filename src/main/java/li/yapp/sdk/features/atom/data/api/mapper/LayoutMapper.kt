/*
 * Maps each parsed atom item, in order, to a text item; an empty list gives an empty list.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.TextItem
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance

class LayoutMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {
    /**
     * Size becomes Sp and color an ARGB int via Color.parseColor, so "#000000" gives 0xFF000000;
     * an unparsable color throws IllegalArgumentException.
     */
    fun map(json: AtomLayoutJSON) = json.items.map { TextItem(it.text, TextAppearance(Font(Sp(it.size)), Color.parseColor(it.color))) }
}
