// Stand-in for androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM (short name w0_2.m): the owner's
// SavedStateHandlesVM from its ViewModelStore, created by the library's own class when absent.
package androidx.lifecycle

object w0_2 {
    @JvmStatic fun m(owner: ViewModelStoreOwner): ViewModel = ViewModelProvider(owner, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            Class.forName("androidx.lifecycle.SavedStateHandlesVM").getDeclaredConstructor().newInstance() as T
    })["androidx.lifecycle.internal.SavedStateHandlesVM", ViewModel::class.java]
}
