/*
 * Full-screen reader for one book URL, passed in under EXTRA_URL and read when the view model is
 * first created. onCreate inflates the binding before anything else. It then runs
 * PdfStateCollector whenever the activity is at least started.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ebook.ui.PdfStateCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.databinding.ActivityPdfJsReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel

class YLPdfJsReaderActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPdfJsReaderBinding
    val viewModel: PdfJsReaderViewModel by viewModels {
        // A missing extra becomes an empty string.
        viewModelFactory { initializer { PdfJsReaderViewModel(binding(118), intent.getStringExtra(EXTRA_URL).orEmpty()) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfJsReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // repeatOnLifecycle cancels the collector on stop and starts a new one on each start.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { PdfStateCollector(this@YLPdfJsReaderActivity).run() } }
    }

    fun reloadData() = viewModel.reloadData()

    companion object {
        const val EXTRA_URL = "url"
    }
}
