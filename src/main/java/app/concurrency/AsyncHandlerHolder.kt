/*
 * Creates an asynchronous Handler for the main looper through a reflective call, once, when the
 * object is first initialised, and keeps it in a wrapper.
 */
package app.concurrency

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Holds a wrapper around an asynchronous handler for the main looper.
 */
object AsyncHandlerHolder {

    @JvmField
    val initialValue: Int = 0

    /**
     * Any exception from the lookup, the call or the cast is swallowed, and this is then null.
     */
    private val asyncHandler: HandlerWrapper? =
        runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Looks up the static createAsync(Looper) and invokes it with a null receiver.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class
            .java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler

}
