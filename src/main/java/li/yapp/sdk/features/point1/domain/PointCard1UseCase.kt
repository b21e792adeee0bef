/*
 * Use case holding the point card repository; declares no methods.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.features.point1.data.PointCard1Repository

class PointCard1UseCase(private val pointCard1Repository: PointCard1Repository)
