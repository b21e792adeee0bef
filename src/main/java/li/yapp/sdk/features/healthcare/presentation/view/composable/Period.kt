/*
 * Three periods; declaration order gives Week, Month and Year the ordinals 0, 1 and 2.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

enum class Period { Week, Month, Year }
