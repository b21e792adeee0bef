/*
 * Dialog for one notification: a Compose header from ComposeScreenLambda(this, -1) above a
 * TextView with the item's body, where a tap hands the link check to the view model. The view
 * model is built from notificationItem, which must be set before onCreate because lateinit throws
 * when read unset. onCreate then starts two coroutines in the fragment's lifecycle scope: one
 * collects the view model's state through EventLambda(1, this), the other runs
 * MarkNotificationReadJob.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.coupon.compose.EventLambda
import app.ui.composable.ComposeScreenLambda
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import notification.view.MarkNotificationReadJob
import li.yapp.sdk.features.notification.presentation.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel

class YLNotificationDialogFragment : DialogFragment() {
    /**
     * Nothing in this class saves or restores it, so every new instance needs it assigned before
     * it is created.
     */
    lateinit var notificationItem: NotificationItem
    /**
     * Taken lazily from binding 50 of the context, so it needs an attached fragment on first
     * access.
     */
    val readNotificationUseCase: ReadNotificationUseCase by lazy { requireContext().binding(50) }
    /**
     * The initializer reads notificationItem only when the view model is first created; a retained
     * view model keeps the item it was built with.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels {
        viewModelFactory { initializer { YLNotificationDialogViewModel(notificationItem) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // state starts as null, so the first value collected is null until onLinkTap sets a State.
        lifecycleScope.launch { viewModel.state.collect(EventLambda(1, this@YLNotificationDialogFragment)::invoke) }
        lifecycleScope.launch { MarkNotificationReadJob(this@YLNotificationDialogFragment).run() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ComposeView(context).apply { setContent { ComposeScreenLambda(this@YLNotificationDialogFragment, -1).invoke(currentComposer, 0) } })
            // Each tap sets LINK_IS_INVALID or WILL_TRANSITION from the link's href; a repeat tap
            // with the same result does not emit again.
            addView(TextView(context).apply { text = notificationItem.body; setOnClickListener { viewModel.onLinkTap() } })
        }
}
