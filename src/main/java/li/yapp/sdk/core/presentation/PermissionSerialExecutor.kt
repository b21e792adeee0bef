package li.yapp.sdk.core.presentation

/**
 * Declares PermissionSerialExecutor, a class with no constructor parameters or members.
 */
class PermissionSerialExecutor
