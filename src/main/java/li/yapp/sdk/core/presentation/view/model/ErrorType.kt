/*
 * Maps a failure to the message shown: any IOException is a network error, and every other
 * throwable is a server error.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.StringRes
import li.yapp.sdk.R
import java.io.IOException

enum class ErrorType(@StringRes val message: Int) {
    NetworkError(R.string.error_network),
    ServerError(R.string.error_server);

    companion object {
        fun fromNetWorkError(t: Throwable) = if (t is IOException) NetworkError else ServerError
    }
}
