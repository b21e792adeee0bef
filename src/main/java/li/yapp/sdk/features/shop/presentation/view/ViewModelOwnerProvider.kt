/*
 * Returns the fragment it was built with, as a no-argument function.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class ViewModelOwnerProvider(
    private val owner: Fragment,
) : Function0<Fragment> {
    override fun invoke() = owner
}
