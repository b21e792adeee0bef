/*
 * Shows shops on a map, with a bottom sheet holding one shop's detail card and a fading shop list.
 * onViewCreated adds the child map fragment, sets up the sheet, wires the buttons and loads the
 * shops for the href argument. Each shops emission rebuilds the list rows, and picking a shop
 * builds its card and opens the sheet collapsed. Favorite toggles go to the view model, and the
 * result is written back onto the card that is shown.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.shop.domain.entity.Shop
import li.yapp.sdk.routing.FeatureScreenFactory
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dispatch.DispatchFunction
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel

class YLShopMapFragment : Fragment(), YLSupportMapFragment.OnMapMoveGestureListener {
    /**
     * favoriteClick carries the shop id and the toggle's checked state; this fragment passes null
     * for category and label.
     */
    interface CallBack {
        fun onCardTap()
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    companion object {
        const val TAG = "YLShopMapFragment"

        @JvmStatic
        fun `_access$showShopSearchDialog`(fragment: YLShopMapFragment) = fragment.showShopSearchDialog()
    }

    /**
     * The dialog is shown as a child of this fragment, which it needs because it casts its parent
     * fragment back to YLShopMapFragment.
     */
    private fun showShopSearchDialog() = ShopListFragmentDialog().show(childFragmentManager, ShopListFragmentDialog::class.java.name)

    private val owner = lazy(LazyThreadSafetyMode.NONE) { ViewModelStoreOwnerProvider(ViewModelOwnerProvider(this))() }
    internal val viewModel: YLShopMapViewModel by createViewModelLazy(
        YLShopMapViewModel::class, ViewModelStoreProvider(owner), CreationExtrasProvider(null, owner), ViewModelFactoryProvider(this, owner),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { requireContext().run { YLShopMapViewModel(binding(148), binding(149), binding(92)) } } }

    private var _binding: FragmentShopMapBinding? = null
    internal val binding get() = _binding!!
    var behavior: BottomSheetBehavior<*>? = null
    var expandOffset = 0
    var detailViewGroup: ViewGroup? = null
    var mapTransitionType = YLShopFragment.MapTransitionType.Map
    val shopListCallBack: CallBack = ShopListCallBack(this)

    /**
     * Starts disabled, so back presses pass through until it is enabled; when it runs, it hides
     * the sheet.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShopMapBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the map fragment, so adding it
        // again would stack a second map.
        if (savedInstanceState == null) childFragmentManager.commit { add(binding.mapContainer.id, YLSupportMapFragment()) }
        behavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            // Hideable is required for the hidden state set below; the sheet starts hidden until a
            // shop is chosen.
            isHideable = true
            isFitToContents = false
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(ShopMapStateCallback(this@YLShopMapFragment))
            binding.bottomSheet.addOnLayoutChangeListener(BottomSheetLayoutListener(this@YLShopMapFragment, this))
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.searchButton.setOnClickListener { DispatchFunction(this, 10)() }
        // Passes the opposite of the view model's current flag, so the button toggles the list.
        binding.listButton.setOnClickListener { toggleShopList(!viewModel.shopListVisible.value) }
        // The fragment must be created with an href argument or this throws; shops reload every
        // time the view is created.
        viewModel.loadShops(requireArguments().getString(FeatureScreenFactory.ARG_HREF)!!)
        // These collectors run in the view lifecycle scope, so they stop before onDestroyView
        // nulls the binding they use; the first emission sets the list's initial visibility.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.shopListVisible.collect { updateShopListDisplay() } }
        // Every new shops list, including one changed by a favorite save, rebuilds all rows.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.shops.collect { showShopRows(binding.shopRows, it) { shop -> showShopDetail(shop) } } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        behavior = null
        detailViewGroup = null
        _binding = null
    }

    /** Puts a shop's detail view into the sheet and shows it collapsed. */
    fun showShopDetail(detail: ViewGroup) {
        // Only one detail is shown at a time; detailViewGroup keeps it so favoriteClick can reach
        // its toggle.
        binding.detailCard.removeAllViews()
        binding.detailCard.addView(detail)
        detailViewGroup = detail
        // A new detail always opens collapsed, even if the sheet was expanded.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Shows a shop's card with its info rows; a tap on it expands it, its buttons open the check-in
     * and photo dialogs and its toggle saves the favorite.
     */
    fun showShopDetail(shop: Shop) {
        // A fresh card is built on every selection, and it is not rebuilt when shops re-emit.
        val card = YLShopDetailCard(requireContext())
        card.binding.shopName.text = shop.name
        card.binding.shopAddressAndDistance.text = shop.address
        card.binding.shopDescription.text = shop.description
        shop.items.forEach { card.addItem(it.title, it.summary) }
        card.binding.card.setOnClickListener { shopListCallBack.onCardTap() }
        card.binding.checkinButton.setOnClickListener { YLCheckinDialog().show(childFragmentManager, null) }
        card.binding.photosButton.setOnClickListener { YLPhotoPagerDialog.newInstance(shop.photos).show(childFragmentManager, null) }
        card.binding.favoriteButton.isChecked = shop.favorite
        card.binding.favoriteButton.setOnClickListener { shopListCallBack.favoriteClick(shop.id, card.binding.favoriteButton.isChecked, null, null) }
        showShopDetail(card)
    }

    /** Puts one row per shop, showing its name, into the container; a row tap selects its shop. */
    internal fun showShopRows(container: ViewGroup, shops: List<Shop>, select: (Shop) -> Unit) {
        // Clearing first makes each call show exactly the given list.
        container.removeAllViews()
        shops.forEach { shop -> container.addView(TextView(container.context).apply { text = shop.name; setOnClickListener { select(shop) } }) }
    }

    fun toggleShopList(show: Boolean) {
        // Starts from the list's current alpha, so a toggle during a fade continues from where it
        // is; at alpha 0.4, for example, hiding animates from 0.4 to 0.
        ValueAnimator.ofFloat(binding.shopList.alpha, if (show) 1f else 0f).apply {
            addUpdateListener { binding.shopList.alpha = it.animatedValue as Float }
            addListener(ShopListToggleAnimationListener(this@YLShopMapFragment, show))
        }.start()
    }

    fun updateShopListDisplay() {
        // Reads the flag's current value, so calling this at any time syncs the list's visibility.
        binding.shopList.visibility = if (viewModel.shopListVisible.value) View.VISIBLE else View.GONE
    }

    fun changeCollapseDisplay() {
        binding.mapContainer.alpha = 1f
    }

    /** ratio runs from 0 (collapsed) to -1 (hidden); the detail card fades with it. */
    fun changeHiddenDisplayToRatio(ratio: Float) {
        // A ratio of -0.25 gives alpha 0.75; 0 gives 1 and -1 gives 0.
        binding.detailCard.alpha = 1f + ratio
    }

    fun updateHiddenState(hidden: Boolean) {
        // INVISIBLE, unlike GONE, keeps the sheet measured and laid out while it is hidden.
        binding.bottomSheet.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    fun onExpandedChanged(expanded: Boolean) {
        // When the sheet is expanded it covers the map, so the map and its children are hidden
        // from accessibility services.
        binding.mapContainer.importantForAccessibility =
            if (expanded) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    fun onShopDetailClosed() {
        binding.bottomSheet.visibility = View.VISIBLE
    }

    fun onShopCardTap() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Saves the favorite on the server; the card's toggle then shows the saved state. */
    fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        // Launched in the view lifecycle scope, so the write-back is dropped if the view goes away
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed save of true sets the toggle back to false; on success the view model also
            // updates its shops list.
            val saved = viewModel.saveFavorite(favoriteId, isFavorite)
            (detailViewGroup as? YLShopDetailCard)?.binding?.favoriteButton?.isChecked = if (saved) isFavorite else !isFavorite
        }
    }

    override fun onMoveGesture() {
        // A map drag only collapses an expanded sheet; collapsed or hidden sheets stay as they
        // are.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
