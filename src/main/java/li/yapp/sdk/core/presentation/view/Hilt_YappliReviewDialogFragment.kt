package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

/** Stands in for the Hilt base: builds the view model with the trigger type from the arguments. */
abstract class Hilt_YappliReviewDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val type = arguments?.getSerializable("usedTriggerTypeName") as? ReviewTrigger.Type ?: ReviewTrigger.Type.NOTHING
                YappliReviewDialogViewModel(ReviewUseCase(requireContext().binding(23)), type)
            }
        }
}
