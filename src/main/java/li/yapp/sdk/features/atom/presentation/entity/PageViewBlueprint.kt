/*
 * Composes a whole atom page by wrapping every child blueprint's composable body in one Column. It
 * then hands that back in the raw Function2<Composer, Int, Any?> form that ViewBlueprint requires.
 */
package li.yapp.sdk.features.atom.presentation.entity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A page: its blueprints one under another, each at its own height, scrolling when taller than the screen. */
data class PageViewBlueprint(val items: List<ViewBlueprint>) : ViewBlueprint {
    /**
     * The getter builds a fresh lambda on every read, and children are invoked in list order, so
     * the first item is on top. The cast is needed because the composable lambda must be returned
     * as the plain two-argument function type.
     */
    @Suppress("UNCHECKED_CAST")
    override val content get() = @Composable { Column(Modifier.verticalScroll(rememberScrollState())) { items.forEach { it.content(currentComposer, 0) } } } as Function2<Composer, Int, Any?>
}
