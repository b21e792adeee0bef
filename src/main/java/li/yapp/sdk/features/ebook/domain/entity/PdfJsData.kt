/*
 * Four strings compared by value: id, title, loadJsStr and utmParam.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class PdfJsData(val id: String, val title: String, val loadJsStr: String, val utmParam: String)
