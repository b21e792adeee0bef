/*
 * Binding for the review dialog layout, inflated without a parent. It groups a rating section with
 * its bar, a lower box with cancel and send buttons, and a review text field. It also holds a
 * thanks section with its description, a title and a close button. All ten views are looked up
 * once and typed non-null, so the layout must contain every id.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import li.yapp.sdk.R

class FragmentYappliReviewDialogBinding private constructor(val root: View) {
    val rating: View = root.findViewById(R.id.rating)
    val thanks: View = root.findViewById(R.id.thanks)
    val ratingBar: RatingBar = root.findViewById(R.id.rating_bar)
    val lowerBox: View = root.findViewById(R.id.lower_box)
    val reviewCancelButton: View = root.findViewById(R.id.review_cancel_button)
    val reviewSendButton: View = root.findViewById(R.id.review_send_button)
    val reviewEdittext: EditText = root.findViewById(R.id.review_edittext)
    val closeButton: View = root.findViewById(R.id.close_button)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val thanksDescriptionText: TextView = root.findViewById(R.id.thanks_description_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            FragmentYappliReviewDialogBinding(inflater.inflate(R.layout.fragment_yappli_review_dialog, null, false))
    }
}
