// Stand-in for androidx.lifecycle.CoroutineLiveData (short name androidx.lifecycle.j): m = the running block's job,
// cleared when the block is done (DispatchFunction case 6).
package androidx.lifecycle

open class j<T> : MediatorLiveData<T>() {
    @JvmField var m: Any? = null
}
