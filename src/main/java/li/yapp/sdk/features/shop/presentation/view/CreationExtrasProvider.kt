/*
 * Lazily supplies the CreationExtras used to create a view model.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Uses the caller's extras if they are given and non-null. Otherwise it uses the owner's
     * default extras when the owner has a default factory, and falls back to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
