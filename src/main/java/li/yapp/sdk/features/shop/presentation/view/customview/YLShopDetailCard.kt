/*
 * A shop detail card whose info rows are inflated into its list container. Its colours follow the
 * shop design settings only while it is attached to a window that has a lifecycle owner.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ebook.ui.collectWhenStarted
import kotlinx.coroutines.Job
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.databinding.ViewShopDetailCardBinding
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase

class YLShopDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewShopDetailCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept so each row can be styled on attach; rows added after attaching stay unstyled until the
     * next attach.
     */
    private val cells = mutableListOf<CellShopDetailCardBinding>()
    private var jobs = emptyList<Job>()

    fun addItem(title: String, summary: String) {
        cells += CellShopDetailCardBinding.inflate(LayoutInflater.from(context), binding.listContainer as ViewGroup, true)
            .apply { this.title.text = title; this.summary.text = summary }
    }

    /** Follows the shop design settings while attached. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a view tree lifecycle owner, nothing is styled.
        val owner = findViewTreeLifecycleOwner() ?: return
        val design = context.binding<ShopDesignSettingsUseCase>(93).detail()
        // One collection for the card, one for its border and one per row; all of them are
        // replaced on each attach.
        jobs = listOf(owner.collectWhenStarted(design, this, 14), owner.collectWhenStarted(design, binding.listBorder, 13)) +
            cells.map { owner.collectWhenStarted(design, it, 12) }
    }

    override fun onDetachedFromWindow() {
        // Cancels the jobs started at the last attach.
        jobs.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }
}
