/*
 * Dismisses a fragment popup dialog when invoked; the id is never read.
 */
package app.dialog

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

/** Close button of a popup dialog (id 1): dismisses it. */
class DismissPopupDialog(private val dialog: FragmentPopupDialog, @Suppress("UNUSED_PARAMETER") id: Int) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
