/*
 * Holds a set of BlockBlueprintMapper instances; the class itself implements no mapper interface.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.BlockBlueprintMapper

class VerticalGroupMapper(private val blockMappers: Set<BlockBlueprintMapper>)
