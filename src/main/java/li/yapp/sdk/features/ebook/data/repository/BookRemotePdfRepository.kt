/*
 * Keeps an OkHttp client and a Context in private properties; it declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import okhttp3.OkHttpClient

class BookRemotePdfRepository(private val httpClient: OkHttpClient, private val context: Context)
