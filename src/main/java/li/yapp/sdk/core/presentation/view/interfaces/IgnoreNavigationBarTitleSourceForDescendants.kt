/*
 * Marker annotation for classes only, carrying no values.
 */
package li.yapp.sdk.core.presentation.view.interfaces

@Target(AnnotationTarget.CLASS)
annotation class IgnoreNavigationBarTitleSourceForDescendants
