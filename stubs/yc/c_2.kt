// Stand-in for kotlinx.coroutines flow internals (short name yc.c_2): b = NullSurrogate NULL, c = withContextUndispatched.
package yc

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmField val b = Any()

    /**
     * withContext may dispatch, unlike kotlinx's undispatched start; countOrElement is ignored.
     */
    suspend fun c(context: CoroutineContext, value: Any?, countOrElement: Any?, block: E_2) = withContext(context) { block(value) }
}
