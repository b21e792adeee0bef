// Stand-in for com.caverock.androidsvg.SVG's private parts (short name R6.z_2): Y = root element, u() = document size.
package R6

import com.caverock.androidsvg.SVG

class z_2(private val svg: SVG) {
    @JvmField var Y: X5.U_2? = X5.U_2(svg.documentViewBox?.let { U0.b_2(it.left, it.top, it.width(), it.height()) })

    fun u() = U0.b_2(0f, 0f, svg.documentWidth, svg.documentHeight)

    fun applied(): SVG {
        Y?.let { root ->
            root.o?.let { svg.setDocumentViewBox(it.b, it.c, it.d, it.e) }
            root.r?.let { svg.setDocumentWidth(it) }
            root.s?.let { svg.setDocumentHeight(it) }
        }
        return svg
    }
}
