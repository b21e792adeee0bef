/*
 * Gives the Health Connect fragment a composable body that always shows the unavailable message,
 * centred on the screen. The fragment argument is never read. The class delegates to a composable
 * lambda cast to the (Composer, Int) form that its callers invoke.
 */
package app.healthcare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment

/** ComposeScreenLambda 12's themed content (Health Connect itself is an outside service, not served here). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class HealthConnectContent(fragment: HealthConnectFragment) :
    Function2<Composer, Int, Unit> by (@Composable { Unavailable() } as Function2<Composer, Int, Unit>)

/**
 * fillMaxSize with centre alignment places the text in the middle of whatever space the caller
 * provides.
 */
@Composable
private fun Unavailable() = Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(R.string.health_connect_unavailable)) }
