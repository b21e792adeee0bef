/*
 * UI helpers that hide the soft keyboard for an activity and hide a fragment's error view, which
 * is found by tag.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

const val ERROR_VIEW_TAG = "YLErrorView"

fun Activity.closeSoftwareKeyboard() {
    // Without a focused view there is no window token to pass, so nothing happens.
    val view = currentFocus ?: return
    getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideErrorView() {
    // Does nothing when the fragment has no view or no child tagged ERROR_VIEW_TAG.
    view?.findViewWithTag<View>(ERROR_VIEW_TAG)?.visibility = View.GONE
}
