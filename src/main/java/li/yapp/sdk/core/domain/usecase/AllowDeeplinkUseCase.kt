/*
 * Holds a Context, the deeplink allow-list repository and a NativeActionResolver; the class
 * declares no methods.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.routing.NativeActionResolver

class AllowDeeplinkUseCase(
    private val context: Context,
    private val repository: DeeplinkAllowListRepository,
    private val nativeActionResolver: NativeActionResolver,
)
