/*
 * Supplies the standard coroutine dispatchers and a long-lived scope; each _Factory object
 * forwards a static call to a module instance.
 */
package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineModule {
    /**
     * Each call makes a new scope on the Default dispatcher; its SupervisorJob keeps one failed
     * child from cancelling the scope or its siblings.
     */
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
    /**
     * Dispatchers.Main needs a main-thread dispatcher, which Android supplies.
     */
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}

object CoroutineModule_ProvideApplicationCoroutineScopeFactory {
    @JvmStatic fun provideApplicationCoroutineScope(module: CoroutineModule) = module.provideApplicationCoroutineScope()
}

object CoroutineModule_ProvidesDefaultDispatcherFactory {
    @JvmStatic fun providesDefaultDispatcher(module: CoroutineModule) = module.providesDefaultDispatcher()
}

object CoroutineModule_ProvidesIoDispatcherFactory {
    @JvmStatic fun providesIoDispatcher(module: CoroutineModule) = module.providesIoDispatcher()
}

object CoroutineModule_ProvidesMainDispatcherFactory {
    @JvmStatic fun providesMainDispatcher(module: CoroutineModule) = module.providesMainDispatcher()
}
