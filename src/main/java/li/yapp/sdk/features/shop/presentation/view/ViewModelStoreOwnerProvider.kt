/*
 * Calls the wrapped function and casts its result, throwing ClassCastException if it is not a
 * ViewModelStoreOwner.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class ViewModelStoreOwnerProvider(
    private val provider: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = provider() as ViewModelStoreOwner
}
