/*
 * Holds the YLService it is built with and declares no members.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.data.api.service.YLService

class CheckinRemoteDataSource(private val service: YLService)
