/*
 * Exposes the atom page's composable body as a plain (Composer, Int) function by delegating to a
 * cast lambda. That lambda cross-fades whatever blueprint the transition currently targets. The
 * kind and fragment arguments are accepted but never read, so only the transition decides what is
 * shown.
 */
package app.atom

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

/** ComposeScreenLambda 1's themed content: cross-fades between the page's blueprints. */
@Suppress("UNUSED_PARAMETER")
class AtomFragmentContent(kind: Int, transition: Transition<ViewBlueprint?>, fragment: AtomFragment) :
    Function2<Composer, Int, Unit> by composable({ CrossfadeBlueprints(transition) })

/**
 * A null blueprint, or one without content, draws nothing in its slot, so a change to null fades
 * the old content out.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun CrossfadeBlueprints(transition: Transition<ViewBlueprint?>) =
    transition.Crossfade { it?.content?.invoke(currentComposer, 0) }

/**
 * Works because a composable lambda with no parameters takes the Composer and a changed-flags Int.
 */
@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit) = content as Function2<Composer, Int, Unit>
