/*
 * Holds a YLService and declares no methods of its own.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.core.data.api.service.YLService

class AnimationRemoteDataSource(private val service: YLService)
