/*
 * Context extensions that reach the AppComponent created by BaseApplication. binding casts
 * AppComponent.get(id) to the caller's type without a check.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import app.di.factory.AppComponent
import li.yapp.sdk.BaseApplication

internal val Context.appComponent: AppComponent
    get() = (applicationContext as BaseApplication).component

/** The object bound to the given SwitchingProvider id. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Context.binding(id: Int): T = appComponent.get(id) as T
