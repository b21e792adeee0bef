/*
 * Compose screens for failure and loading. ErrorScreen centres the error type's message above an
 * action chosen by ErrorActionType. LoadingScreen centres a progress indicator and leaves room for
 * a tab bar when asked.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

@Composable
fun ErrorScreen(modifier: Modifier = Modifier, errorType: ErrorType, errorActionType: ErrorActionType) {
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(errorType.message), Modifier.padding(16.dp))
        // The sealed ErrorActionType has one subtype, Reload, whose button calls the stored action
        // on tap. A new subtype must be handled here to show any button.
        when (errorActionType) {
            is ErrorActionType.Reload -> TextButton(onClick = { errorActionType.action() }) {
                Text(stringResource(R.string.error_screen_reload))
            }
        }
    }
}

enum class LoadingScreenType { ScreenWithNavigationBar }

/** With a navigation bar below, the indicator is lifted by the bar's height to sit in the visible middle. */
@Composable
fun LoadingScreen(loadingScreenType: LoadingScreenType) {
    // Bottom padding by the bar height shifts the centred indicator up by half that height; other
    // types would pad by 0.dp.
    Box(
        Modifier.fillMaxSize().padding(bottom = if (loadingScreenType == LoadingScreenType.ScreenWithNavigationBar) dimensionResource(R.dimen.tabbar_height) else 0.dp),
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator() }
}
