/*
 * Two snackbar warning targets: SELF and PARENT_FRAGMENT.
 */
package li.yapp.sdk.core.presentation.extension

enum class SnackbarWarningTarget { SELF, PARENT_FRAGMENT }
