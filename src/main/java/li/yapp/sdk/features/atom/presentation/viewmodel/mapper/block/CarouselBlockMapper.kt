/*
 * A BlockBlueprintMapper built with a set of item mappers, Android Resources and a CoroutineScope,
 * all kept private and fixed for its lifetime.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemBlueprintMapper

class CarouselBlockMapper(
    private val itemMappers: Set<ItemBlueprintMapper>,
    private val resources: Resources,
    private val coroutineScope: CoroutineScope,
) : BlockBlueprintMapper
