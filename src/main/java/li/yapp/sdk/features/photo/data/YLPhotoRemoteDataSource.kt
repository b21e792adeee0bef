/*
 * Holds the YLService for photo requests; declares no methods.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.core.data.api.service.YLService

class YLPhotoRemoteDataSource(private val service: YLService)
