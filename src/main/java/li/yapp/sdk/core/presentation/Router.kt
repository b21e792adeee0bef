/*
 * Holds a Context, Gson, a coroutine scope and a main dispatcher; the class declares no methods.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class Router(
    private val context: Context,
    private val gson: Gson,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
)
