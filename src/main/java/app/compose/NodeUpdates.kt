/*
 * Writes a changed key hash into the composer's slot and applies it to the node.
 */
package app.compose

import androidx.compose.runtime.Composer

object NodeUpdates {
    /** Remembers the key hash and writes it to the node (the caller has checked that it changed). */
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        // Stored before applying so the next comparison sees it; block receives value, not hash.
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
