/*
 * Shows a review dialog with a star rating, a text box, and send, cancel and close buttons. When
 * the view is created, a coroutine first initializes the view model's setting date and then raises
 * its review-trigger count. A star tap reports the rating and waits a random delay. After that,
 * zero stars dismisses the dialog and any other rating switches to the thanks panel. Sending
 * reports the text, shows a toast and dismisses after 700 ms. All of this work runs in the view
 * lifecycle scope, so it stops if the view is destroyed first.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import dispatch.DispatchFunction
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    companion object {
        /**
         * Stores the trigger's type under "usedTriggerTypeName" as a Serializable argument, so it
         * survives fragment recreation.
         */
        fun newInstance(usedTriggerType: ReviewTrigger): YappliReviewDialogFragment {
            val fragment = YappliReviewDialogFragment()

            val bundle = Bundle().apply {
                putSerializable("usedTriggerTypeName", usedTriggerType.type)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    private val viewModel: YappliReviewDialogViewModel by viewModels(
        extrasProducer = DispatchFunction(this, 23) as () -> CreationExtras
    )
    /**
     * Set in onCreateView and read by onViewCreated and the listeners, so none of them may run
     * before it.
     */
    private lateinit var binding: FragmentYappliReviewDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            // Every new view starts on the rating panel, with the thanks panel hidden.
            rating.visibility = View.VISIBLE
            thanks.visibility = View.GONE

            ratingBar.setOnRatingBarChangeListener { _, rate, _ ->

                val randomMillis = Random.nextLong(500, 800)

                viewLifecycleOwner.lifecycleScope.launch {

                    // The rating is truncated, so 3.5 stars is reported as 3.
                    viewModel.didTapStar(rate.toInt())

                    delay(randomMillis)
                    // Zero stars closes the dialog; any other rating shows the thanks panel and
                    // puts the chosen stars back on the bar.
                    if (rate.toInt() == 0){
                        dismiss()
                    }else {
                        binding.rating.visibility = View.GONE
                        binding.thanks.visibility = View.VISIBLE
                        binding.ratingBar.rating = rate
                    }
                }
                // Hidden at once, before the delayed coroutine step runs.
                binding.lowerBox.visibility = View.GONE
            }

            reviewCancelButton.setOnClickListener {
                dismiss()
            }

            reviewSendButton.setOnClickListener {

                viewLifecycleOwner.lifecycleScope.launch {
                    // The text is read at the time of the tap; the toast appears only after
                    // didTapSendButton returns.
                    viewModel.didTapSendButton(binding.reviewEdittext.text.toString())
                    Toast.makeText(requireContext(), getString(R.string.review_edittext_toast), Toast.LENGTH_SHORT).show()
                    delay(700)
                    dismiss()
                }
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            // Both texts insert the app name into their format strings.
            titleText.text = getString(R.string.review_title,getString(R.string.app_name))
            thanksDescriptionText.text = getString(R.string.review_thanks_description,getString(R.string.app_name))
            viewLifecycleOwner.lifecycleScope.launch {
                // レビュー画面への誘導を表示や初期化
                viewModel.initSettingDate()
                // Runs only after initSettingDate has returned, because both calls run in order in
                // one coroutine.
                viewModel.increaseCountForReviewTrigger()
            }
        }
    }
}
