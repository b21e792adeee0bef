/*
 * Provider functions build the health-care data source and permission checker from the given
 * context and scope. The factory objects with static methods only forward to a module instance.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.healthcare.domain.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

class HealthCareModule {
    fun provideHealthCareDataSource(context: Context, scope: CoroutineScope) = HealthCareDataSource(context, scope)
    fun provideHealthCarePermissionChecker(context: Context) = HealthCarePermissionChecker(context)
}

/**
 * Each call builds a new HealthCareDataSource; nothing here keeps or reuses it.
 */
object HealthCareModule_ProvideHealthCareDataSourceFactory {
    @JvmStatic fun provideHealthCareDataSource(module: HealthCareModule, context: Context, scope: CoroutineScope) =
        module.provideHealthCareDataSource(context, scope)
}

object HealthCareModule_ProvideHealthCarePermissionCheckerFactory {
    @JvmStatic fun provideHealthCarePermissionChecker(module: HealthCareModule, context: Context) = module.provideHealthCarePermissionChecker(context)
}
