// Stand-in for coil3.svg.internal.AndroidSvg merged with RenderOptions (short name R6.h0_2):
// as AndroidSvg Y = svg, Z = render options; as render options (int ctor) Y = CSS text.
package R6

class h0_2(@JvmField var Y: Any?) {
    @JvmField var Z: Any? = null

    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(null)
}
