// Stand-in for androidx.lifecycle.CoroutineLiveData (short name androidx.lifecycle.j): m = the block runner, first the
// block, then its job while it runs on the first activation, cleared when the block is done (DispatchFunction case 6).
package androidx.lifecycle

import dispatch.DispatchFunction
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class j<T>(block: (suspend (j<T>) -> Unit)? = null) : MediatorLiveData<T>() {
    @JvmField var m: Any? = block

    /**
     * Unlike androidx, going inactive does not cancel the running block here.
     */
    override fun onActive() {
        super.onActive()
        @Suppress("UNCHECKED_CAST")
        val block = m as? suspend (j<T>) -> Unit ?: return
        m = MainScope().launch { block(this@j) }.apply { invokeOnCompletion { DispatchFunction(this@j, 6)() } }
    }
}
