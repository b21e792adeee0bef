/*
 * Runs as a suspend function of a scope, ignoring the continuation, and requests window insets
 * only once the view has been attached.
 */
package app.atom

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Once the host view is attached, asks for its window insets again so the page lays out inside them. */
class ViewAttachEffect(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // doOnAttach runs at once if the view is already attached, and otherwise on its next
        // attach.
        suspendCancellableCoroutine { c -> view.doOnAttach { c.resume(Unit) } }
        // Reached only after the resume, never while the view is detached.
        ViewCompat.requestApplyInsets(view)
    }
}
