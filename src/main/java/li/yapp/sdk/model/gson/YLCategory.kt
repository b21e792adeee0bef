/*
 * Scheme and term pair; the all-default parameters give a no-arg constructor, so keys missing from
 * the JSON stay empty.
 */
package li.yapp.sdk.model.gson

data class YLCategory(var scheme: String = "", var term: String = "")
