/*
 * Makes a new RuntimeChecker from the given Context per call; its _Factory forwards static calls
 * to a module instance.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.config.RuntimeChecker

class RuntimeConfigModule {
    fun provideRuntimeChecker(context: Context) = RuntimeChecker(context)
}

object RuntimeConfigModule_ProvideRuntimeCheckerFactory {
    @JvmStatic fun provideRuntimeChecker(module: RuntimeConfigModule, context: Context) = module.provideRuntimeChecker(context)
}
