/*
 * Health care block mapper held by BlockMapper; besides the layout appearance and action mappers,
 * it takes a DataSourceFlowBuilder over the atom data remote source.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class HealthCareBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataSourceFlowBuilder: DataSourceFlowBuilder,
)
