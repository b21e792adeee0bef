/*
 * Exception subclass with no message or cause; only its type identifies it.
 */
package li.yapp.sdk.exception

class DataNotFoundException : Exception()
