package li.yapp.sdk.core.presentation

import android.content.Context

/**
 * Holds a Context; the class declares no methods.
 */
class DebugSettings(private val context: Context)
