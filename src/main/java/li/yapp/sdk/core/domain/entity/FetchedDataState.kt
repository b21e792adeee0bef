/*
 * Sealed states for loaded data: not loaded yet, served from cache, fresh from the network, or
 * failed with the Throwable.
 */
package li.yapp.sdk.core.domain.entity

sealed class FetchedDataState {
    data object Initial : FetchedDataState()
    data object Cached : FetchedDataState()
    data object Fresh : FetchedDataState()
    data class Error(val e: Throwable) : FetchedDataState()
}
