// Stand-in for AndroidSVG's SVGParser.parseLength (short name X5.J0_2.s): keeps the text; SVG.setDocumentWidth parses it.
package X5

object J0_2 {
    @JvmStatic fun s(length: String) = length
}
