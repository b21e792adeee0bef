// Stand-in for com.caverock.androidsvg.SVG.SvgViewBoxContainer (short name X5.f0_2): o = viewBox.
package X5

open class f0_2(@JvmField var o: U0.b_2?)
