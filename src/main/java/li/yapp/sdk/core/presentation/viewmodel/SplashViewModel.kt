/*
 * isPreview is computed once, on first read, by DispatchFunction over this view model, then
 * cached.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.DispatchFunction
import li.yapp.sdk.config.RuntimeChecker

class SplashViewModel(@JvmField val previewChecker: RuntimeChecker) : ViewModel() {
    val isPreview by lazy { DispatchFunction(this, 12)() as Boolean }
}
