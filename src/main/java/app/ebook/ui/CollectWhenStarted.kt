package app.ebook.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow with SwitchingFlowCollector(receiver, caseIndex) while this owner is started. */
fun LifecycleOwner.collectWhenStarted(flow: Flow<*>, receiver: Any, caseIndex: Int) =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(SwitchingFlowCollector(receiver, caseIndex)) } }
