/*
 * Every atom page piece exposes its body as a raw Function2 over Composer and Int.
 */
package li.yapp.sdk.features.atom.presentation.entity

import androidx.compose.runtime.Composer

/** A piece of an atom page; content is its composable body. */
interface ViewBlueprint {
    val content: Function2<Composer, Int, Any?>
}
