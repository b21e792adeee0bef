package li.yapp.sdk.features.atom.presentation.entity

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A page: its blueprints one under another. */
data class PageViewBlueprint(val items: List<ViewBlueprint>) : ViewBlueprint {
    @Suppress("UNCHECKED_CAST")
    override val content get() = @Composable { Column { items.forEach { it.content(currentComposer, 0) } } } as Function2<Composer, Int, Any?>
}
