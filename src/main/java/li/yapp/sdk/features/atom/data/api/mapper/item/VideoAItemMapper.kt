/*
 * Built with a LayoutAppearanceMapper, AccessoryMapper, ActionMapper, ImageMapper and
 * DataSourceFlowBuilder, all stored as private read-only properties that only this instance can
 * reach.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class VideoAItemMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val accessoryMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    private val dataSourceFlowBuilder: DataSourceFlowBuilder,
)
