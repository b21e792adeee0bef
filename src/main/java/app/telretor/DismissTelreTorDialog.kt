/*
 * Closes the TelreTor dialog as cancelled on every press; the id is never read.
 */
package app.telretor

import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

/** Close button of the TelreTor popup; the only id used (1) closes it as cancelled. */
class DismissTelreTorDialog(private val dialog: YLTelreTorDialog, @Suppress("UNUSED_PARAMETER") id: Int) : () -> Unit {
    override fun invoke() = dialog.closeDialog(true)
}
