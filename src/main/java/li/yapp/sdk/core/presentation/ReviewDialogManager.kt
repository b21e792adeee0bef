/*
 * Shows the review bottom sheet through a FragmentManager and uses a fixed fragment tag to avoid
 * showing two.
 */
package li.yapp.sdk.core.presentation

import androidx.fragment.app.FragmentManager
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

class ReviewDialogManager(private val reviewUseCase: ReviewUseCase) {
    /** Shows the review prompt for the trigger unless one is already shown. */
    fun showReviewDialog(fragmentManager: FragmentManager, trigger: ReviewTrigger) {
        // Lookup and show use the same TAG. A dialog already held by this manager, including one
        // restored after recreation, therefore blocks a new one, and the new trigger is dropped.
        if (fragmentManager.findFragmentByTag(TAG) == null) YappliReviewDialogFragment.newInstance(trigger).show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "YappliReviewDialogFragment"
    }
}
