/*
 * Immutable value holding one contents string; equality compares contents.
 */
package li.yapp.sdk.features.ar.domain.entity

data class YLARCoreAugmentedImageData(val contents: String)
