/*
 * Holds one Android Handler so it can be passed as a single typed value.
 */
package app.concurrency

import android.os.Handler

class HandlerWrapper(val handler: Handler)
