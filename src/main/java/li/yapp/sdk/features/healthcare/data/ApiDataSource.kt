/*
 * Keeps a YLService in a private property and declares nothing else.
 */
package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.core.data.api.service.YLService

class ApiDataSource(private val service: YLService)
