/*
 * Keeps the YLService it is built with as a private property.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.core.data.api.service.YLService

class CatalogRemoteDataSource(private val service: YLService)
