/*
 * Holds a coroutine scope and four collaborators: the TelreTor popup launcher, the authentication
 * manager, the favorite repository and the redirect repository.
 */
package li.yapp.sdk.routing

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher

class NativeActionDispatcher(
    private val coroutineScope: CoroutineScope,
    private val telreTorPopupLauncher: TelreTorPopupLauncher,
    private val authenticationManager: AuthenticationManager,
    private val favoriteRepository: YLFavoriteRepository,
    private val redirectRepository: YLRedirectRepository,
)
