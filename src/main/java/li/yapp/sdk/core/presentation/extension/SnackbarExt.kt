/*
 * Builds an indefinite error Snackbar whose reload action calls retry. A null error type gives
 * null, and the caller must still call show.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

fun Context.makeLoadDataErrorSnackbar(view: View, type: ErrorType?, retry: () -> Unit): Snackbar? =
    type?.let { Snackbar.make(view, getString(it.message), Snackbar.LENGTH_INDEFINITE).setAction(R.string.reload) { retry() } }
