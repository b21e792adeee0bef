/*
 * Keeps a HealthCareDataSource and an ApiDataSource privately; it declares nothing else.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.data.ApiDataSource

class HealthCareUseCase(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
)
