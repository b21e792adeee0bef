// Stand-in for the New Relic agent's Gson instrumentation (agent not served): plain Gson.
package com.newrelic.agent.android.instrumentation

import com.google.gson.Gson

object GsonInstrumentation {
    @JvmStatic fun <T> fromJson(gson: Gson, json: String?, type: Class<T>): T? = gson.fromJson(json, type)
}
