/*
 * Hosts a Compose screen: each onCreateView makes a new ComposeView, and its composition runs
 * ComposeScreenLambda, built from this fragment and a fixed int.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.composable.ComposeScreenLambda

class HealthConnectFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@HealthConnectFragment, 12).invoke(currentComposer, 0) } }
}
