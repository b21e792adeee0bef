/*
 * Content of a type and a source string, both empty by default.
 */
package li.yapp.sdk.model.gson

data class YLContent(var type: String = "", var src: String = "")
