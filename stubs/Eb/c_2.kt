// Stand-in for AndroidSVG's CSSParser (short name Eb.c_2, h = parse ruleset): the CSS text goes to RenderOptions.css.
package Eb

class c_2(@Suppress("UNUSED_PARAMETER") source: Int) {
    /**
     * Returns the text unparsed, whereas AndroidSVG's CSSParser builds a ruleset from it.
     */
    fun h(scanner: X5.c_2): Any = scanner.text
}
