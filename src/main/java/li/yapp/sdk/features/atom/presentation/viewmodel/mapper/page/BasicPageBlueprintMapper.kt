/*
 * Holds a private set of BlockBlueprintMapper instances, fixed at construction, and declares no
 * members.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.BlockBlueprintMapper

class BasicPageBlueprintMapper(private val blockMappers: Set<BlockBlueprintMapper>)
