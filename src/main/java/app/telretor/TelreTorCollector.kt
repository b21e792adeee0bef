/*
 * Collects the clickedTelreTor events of EventSingleton into a SwitchingFlowCollector built with
 * the dialog and 6, suspending while collection runs.
 */
package app.telretor

import app.ebook.ui.SwitchingFlowCollector
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

class TelreTorCollector(private val dialog: YLTelreTorDialog){
    suspend fun collectEvents(){
        EventSingleton.clickedTelreTor.events
            .collect(SwitchingFlowCollector(dialog, 6))
    }
}
