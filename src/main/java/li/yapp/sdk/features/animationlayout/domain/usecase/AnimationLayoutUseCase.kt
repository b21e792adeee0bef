/*
 * Holds an AnimationLayoutRepository and declares no methods of its own.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository

class AnimationLayoutUseCase(private val animationLayoutRepository: AnimationLayoutRepository)
