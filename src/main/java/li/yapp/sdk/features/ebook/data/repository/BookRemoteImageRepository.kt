/*
 * Keeps a Context and a Coil ImageLoader in private properties; it declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil3.ImageLoader

class BookRemoteImageRepository(private val context: Context, private val imageLoader: ImageLoader)
