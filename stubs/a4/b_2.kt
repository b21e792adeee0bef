// Stand-in for androidx.savedstate.Recreator (short name a4.b_2): on ON_CREATE re-creates the AutoRecreated
// classes listed under "androidx.savedstate.Restarter".
package a4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class b_2(private val owner: SavedStateRegistryOwner, @Suppress("UNUSED_PARAMETER") kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) throw AssertionError("Next event must be ON_CREATE")
        source.lifecycle.removeObserver(this)
        val bundle = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter") ?: return
        for (name in bundle.getStringArrayList("classes_to_restore") ?: error("no classes_to_restore")) {
            val c = Class.forName(name, false, javaClass.classLoader).asSubclass(SavedStateRegistry.AutoRecreated::class.java)
            c.getDeclaredConstructor().apply { isAccessible = true }.newInstance().onRecreated(owner)
        }
    }
}
