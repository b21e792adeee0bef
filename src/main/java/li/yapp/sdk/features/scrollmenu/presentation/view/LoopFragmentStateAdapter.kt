/*
 * Wraps a FragmentStateAdapter and forwards every RecyclerView callback and state save and restore
 * to it, while its own getItemCount reports the looped count. The inner adapter asks the outer one
 * for the count and the fragments, so createFragment receives looped positions from 0 to itemCount
 * × LOOPS − 1, and item ids follow those positions.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.adapter.StatefulAdapter

/**
 * Repeats itemCount pages LOOPS times so the pager can keep swiping; the pages themselves are
 * kept by an inner FragmentStateAdapter.
 */
abstract class LoopFragmentStateAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemCount: Int,
) : RecyclerView.Adapter<FragmentViewHolder>(), StatefulAdapter {
    private val pages = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = this@LoopFragmentStateAdapter.getItemCount()
        override fun createFragment(position: Int) = this@LoopFragmentStateAdapter.createFragment(position)
    }

    init {
        // FragmentStateAdapter finds its fragments by item id, so ids must stay stable.
        setHasStableIds(true)
    }

    abstract fun createFragment(position: Int): Fragment

    /** The resumed (shown) page of the item at index. */
    fun getFragment(index: Int): Fragment? = fragmentManager.fragments.lastOrNull { fragment ->
        fragment.isResumed && fragment.tag?.removePrefix("f")?.toLongOrNull()?.let { it % itemCount == index.toLong() } == true
    }

    /**
     * Zero or one page is not repeated: itemCount 1 gives 1, while itemCount 4 gives 400.
     */
    override fun getItemCount() = if (itemCount > 1) itemCount * LOOPS else itemCount
    /**
     * Delegated so that ids match the keys the inner adapter stores fragments under.
     */
    override fun getItemId(position: Int) = pages.getItemId(position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = pages.onCreateViewHolder(parent, viewType)
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) = pages.onBindViewHolder(holder, position)
    override fun onViewAttachedToWindow(holder: FragmentViewHolder) = pages.onViewAttachedToWindow(holder)
    override fun onViewRecycled(holder: FragmentViewHolder) = pages.onViewRecycled(holder)
    override fun onFailedToRecycleView(holder: FragmentViewHolder) = pages.onFailedToRecycleView(holder)
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = pages.onAttachedToRecyclerView(recyclerView)
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = pages.onDetachedFromRecyclerView(recyclerView)
    /**
     * The saved state is the inner adapter's, which keeps the fragments' states keyed by item id.
     */
    override fun saveState(): Parcelable = pages.saveState()
    override fun restoreState(savedState: Parcelable) = pages.restoreState(savedState)

    private companion object {
        const val LOOPS = 100
    }
}
