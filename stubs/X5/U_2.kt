// Stand-in for com.caverock.androidsvg.SVG.Svg (short name X5.U_2): r = width, s = height, as length text.
package X5

class U_2(viewBox: U0.b_2?) : f0_2(viewBox) {
    @JvmField var r: String? = null
    @JvmField var s: String? = null
}
