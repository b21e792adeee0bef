/*
 * Keeps a Context, the system DownloadManager and a Coil ImageLoader in private properties; it
 * declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import android.content.Context
import coil3.ImageLoader

class BookDownloadRepository(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val imageLoader: ImageLoader,
)
