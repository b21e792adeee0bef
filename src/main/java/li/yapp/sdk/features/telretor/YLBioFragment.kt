/*
 * Shows the view model's bio list in a RecyclerView of plain text rows; the items flow is
 * collected while the view exists, and row taps post to a shared event bus.
 */
package li.yapp.sdk.features.telretor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent

/** The TelreTor popup's bio list; tapping a bio is the popup's click event. */
class YLBioFragment : Fragment() {
    class Adapter : ListAdapter<YLBio, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<YLBio>() {
        /**
         * Both checks use equality, so an edited bio counts as a different item and is removed and
         * reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: YLBio, newItem: YLBio) = oldItem == newItem
        override fun areContentsTheSame(oldItem: YLBio, newItem: YLBio) = oldItem == newItem
    }) {
        // Holders carry a bare TextView, which onBindViewHolder casts back.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position).title
            // The event carries no bio, so every row posts the same non-cancelled click.
            holder.itemView.setOnClickListener { EventSingleton.clickedTelreTor.post(YLTelreTorClickEvent(isCancelled = false)) }
        }
    }

    /**
     * Set when the view is created, which gives outside code the list adapter.
     */
    var adapter: ListAdapter<*, *>? = null
    /**
     * The factory calls requireContext, so the view model is built only once the fragment is
     * attached.
     */
    val viewModel: YLBioViewModel by viewModels { viewModelFactory { initializer { YLBioViewModel(requireContext().binding(62)) } } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter().also { this@YLBioFragment.adapter = it }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collect(SwitchingFlowCollector(this@YLBioFragment, 4)) }
    }
}
