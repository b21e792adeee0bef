/*
 * A BlockBlueprintMapper holding Android Resources, a HealthCareUseCase and a
 * HealthCarePermissionChecker, each passed in through the constructor and kept private.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import li.yapp.sdk.features.healthcare.domain.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase

class HealthCareBlockMapper(
    private val resources: Resources,
    private val healthCareUseCase: HealthCareUseCase,
    private val permissionChecker: HealthCarePermissionChecker,
) : BlockBlueprintMapper
