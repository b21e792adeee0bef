/*
 * Keeps a Context in a private property and declares nothing else.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.content.Context

class InputSelectComponentValidator(private val context: Context)
