/*
 * Holds the YLService for search requests; it declares no methods.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.data.api.service.YLService

class YLPrSearchRepository(private val service: YLService)
