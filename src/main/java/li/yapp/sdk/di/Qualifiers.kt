/*
 * Qualifier annotations that tell apart injected values of the same type.
 */
package li.yapp.sdk.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
