/*
 * Carousel block mapper held by BlockMapper, with the layout appearance mapper and the item
 * dispatcher for all item styles.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher

class CarouselBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapperDispatcher: ItemMapperDispatcher,
)
