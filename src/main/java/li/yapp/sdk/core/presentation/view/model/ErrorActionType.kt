/*
 * Actions an error screen can offer; Reload holds the callback run on tap.
 */
package li.yapp.sdk.core.presentation.view.model

sealed class ErrorActionType {
    class Reload(val action: () -> Any?) : ErrorActionType()
}
