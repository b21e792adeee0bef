// R8-merged lambda (short name Rc.n_2): the Hilt creation callback { factory -> factory.create(type) } of
// YappliReviewDialogFragment (DispatchFunction case 23).
package Rc

import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

class n_2(private val type: ReviewTrigger.Type, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (YappliReviewDialogViewModel.ViewModelAssistedFactory) -> YappliReviewDialogViewModel {
    override fun invoke(factory: YappliReviewDialogViewModel.ViewModelAssistedFactory) = factory.create(type)
}
