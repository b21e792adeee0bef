/*
 * Nested classes for a stamp card entry: an image holding a stamp with type and src strings.
 */
package li.yapp.sdk.features.stampcard.data.api

class YLStampcardJSON {
    class Entry(val image: Image)
    class Image(val stamp: Stamp)
    class Stamp(val type: String, val src: String)
}
