/*
 * Holds the point card remote data source; declares no methods.
 */
package li.yapp.sdk.features.point1.data

class PointCard1Repository(private val pointCard1RemoteDataSource: PointCard1RemoteDataSource)
