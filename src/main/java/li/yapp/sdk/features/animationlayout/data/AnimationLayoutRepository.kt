/*
 * Holds an AnimationRemoteDataSource and declares no methods of its own.
 */
package li.yapp.sdk.features.animationlayout.data

class AnimationLayoutRepository(private val animationRemoteDataSource: AnimationRemoteDataSource)
