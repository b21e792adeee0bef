/*
 * Wraps a review trigger type; NOTHING is the only type declared.
 */
package li.yapp.sdk.core.domain.entity

data class ReviewTrigger(val type: Type) {
    enum class Type { NOTHING }
}
