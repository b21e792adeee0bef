/*
 * Gives the redirect fragment a composable body that only ever shows a progress indicator centred
 * in the available space. The fragment argument is never read. The lambda is cast to the
 * (Composer, Int) form its callers invoke.
 */
package app.redirect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

/** ComposeScreenLambda 8's themed content: a progress indicator while the link is opened. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RedirectContent(fragment: YLRedirectFragment) :
    Function2<Composer, Int, Unit> by (@Composable { Redirecting() } as Function2<Composer, Int, Unit>)

/**
 * The indicator is indeterminate, so it keeps spinning for as long as this content is shown.
 */
@Composable
private fun Redirecting() = Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
