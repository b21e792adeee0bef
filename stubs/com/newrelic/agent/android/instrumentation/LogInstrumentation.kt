// Stand-in for the New Relic agent's log instrumentation (agent not served): writes to android.util.Log.
package com.newrelic.agent.android.instrumentation

import android.util.Log

object LogInstrumentation {
    @JvmStatic fun d(tag: String, msg: String) = Log.d(tag, msg)
    @JvmStatic fun e(tag: String, msg: String, tr: Throwable?) = Log.e(tag, msg, tr)
}
