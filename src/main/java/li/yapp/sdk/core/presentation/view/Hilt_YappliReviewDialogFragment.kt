/*
 * Bottom-sheet base whose ViewModel factory builds a ReviewUseCase from an app-component binding.
 * The factory passes an assisted factory for the trigger type to the creation callback it finds in
 * the creation extras.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

/** Stands in for the Hilt base: hands the assisted factory to the creation callback in the extras, as Hilt does. */
abstract class Hilt_YappliReviewDialogFragment : BottomSheetDialogFragment() {
    /**
     * A new factory is built on every read of this property. The ViewModelProvider keeps the
     * ViewModel, so the initializer runs only when this owner has none yet.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                // binding(23) must yield the ReviewRepository that ReviewUseCase takes, because
                // the cast is not checked.
                val useCase = ReviewUseCase(requireContext().binding(23))
                // The !! throws when the extras lack CREATION_CALLBACK_KEY. The cast fails if the
                // callback returns some other type.
                this[HiltViewModelFactory.CREATION_CALLBACK_KEY]!!(object : YappliReviewDialogViewModel.ViewModelAssistedFactory {
                    override fun create(usedTriggerType: ReviewTrigger.Type) = YappliReviewDialogViewModel(useCase, usedTriggerType)
                }) as YappliReviewDialogViewModel
            }
        }
}
