/*
 * Resolver for native actions, holding an Android Context.
 */
package li.yapp.sdk.routing

import android.content.Context

class NativeActionResolver(private val context: Context)
