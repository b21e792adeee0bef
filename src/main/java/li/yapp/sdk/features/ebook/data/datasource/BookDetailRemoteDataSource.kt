/*
 * Keeps a YLService in a private property and declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService

class BookDetailRemoteDataSource(private val service: YLService)
