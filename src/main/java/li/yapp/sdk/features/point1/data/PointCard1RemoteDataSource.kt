/*
 * Holds the YLService for point card requests; declares no methods.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.data.api.service.YLService

class PointCard1RemoteDataSource(private val service: YLService)
