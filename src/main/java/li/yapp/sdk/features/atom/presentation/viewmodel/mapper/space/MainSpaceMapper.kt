/*
 * Keeps a set of BlockBlueprintMapper instances given at construction; it declares nothing else.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.BlockBlueprintMapper

class MainSpaceMapper(private val blockMappers: Set<BlockBlueprintMapper>)
