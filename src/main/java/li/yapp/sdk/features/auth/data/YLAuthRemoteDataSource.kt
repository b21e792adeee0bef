/*
 * Wraps a YLService privately and carries an empty companion object.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.core.data.api.service.YLService

class YLAuthRemoteDataSource(private val service: YLService) {
    companion object
}
