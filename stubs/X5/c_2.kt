// Stand-in for AndroidSVG's CSSParser.CSSTextScanner (short name X5.c_2, Y = skip whitespace).
package X5

class c_2(@JvmField var text: String) {
    fun Y() {
        text = text.trimStart()
    }
}
