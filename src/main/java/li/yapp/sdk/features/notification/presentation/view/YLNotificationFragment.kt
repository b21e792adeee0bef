/*
 * Notification history list. onCreateView inflates the binding, attaches a LinearLayoutManager and
 * the Adapter, and wires retry and back to NotificationFragmentAction 0 and 1. onViewCreated
 * starts collectors in the view lifecycle scope: cells go through EventLambda(2, this), the state
 * and empty-message colour run through their helper jobs, offline events show a network warning
 * snackbar, and openItem shows a YLNotificationDialogFragment for the tapped item. Data is loaded
 * only while the view model has no cells, so a recreated view reuses the last list.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.collectWhenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.compose.EventLambda
import kotlinx.coroutines.launch
import notification.view.CollectEmptyMessageColorWhenStarted
import notification.view.CollectNotificationStateWhenStarted
import notification.view.NotificationFragmentAction
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel

class YLNotificationFragment : YLBaseFragment() {
    /**
     * Binds each cell's title into a plain TextView; a tap forwards the cell to its listener.
     */
    class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The adapter never calls a notify method itself; the list shows changes only after one is
         * called.
         */
        var cells: MutableList<YLNotificationCell> = mutableListOf()

        override fun getItemCount() = cells.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            (holder.itemView as TextView).text = cell.title
            // A cell with a null listener ignores taps.
            holder.itemView.setOnClickListener { cell.listener?.onCellClick(cell) }
        }
    }

    lateinit var binding: FragmentNotificationBinding
    /**
     * Created with the fragment, so the same adapter and its cells outlive view recreation.
     */
    val adapter = Adapter()
    val viewModel: YLNotificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.inflate(inflater)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = adapter
        binding.retry.setOnClickListener { NotificationFragmentAction(this, 0)() }
        binding.back.setOnClickListener { NotificationFragmentAction(this, 1)() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.cells.collect(EventLambda(2, this@YLNotificationFragment)::invoke) }
        viewLifecycleOwner.lifecycleScope.launch { CollectNotificationStateWhenStarted(this@YLNotificationFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { CollectEmptyMessageColorWhenStarted(this@YLNotificationFragment).run() }
        // The same colour through the switch collector: setting it twice leaves one effect.
        viewLifecycleOwner.collectWhenStarted(viewModel.emptyMessageColor, this, 29)
        // Each event from onOffline in the view model shows one snackbar.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.offlineEvents.collect { showNetworkWarningSnackbar(SnackbarWarningTarget.SELF) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // The item is set on the property rather than in arguments, before show() adds the
            // dialog, since its onCreate already needs it.
            viewModel.openItem.collect { YLNotificationDialogFragment().apply { notificationItem = it }.show(childFragmentManager, null) }
        }
        // Null means never loaded; an empty list counts as loaded and does not trigger a reload.
        if (viewModel.cells.value == null) reloadData()
    }

    override fun reloadData() {
        // The history URL is the tab link's href.
        viewModel.reloadData(tabbarLink.href)
    }
}
