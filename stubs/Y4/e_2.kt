// Stand-in for coil3.svg.SvgImage (short name Y4.e_2, b = draw): applies the root's edits, then hands on to SvgImage.
package Y4

import android.graphics.Canvas
import coil3.Image
import coil3.svg.SvgImage
import com.caverock.androidsvg.RenderOptions

class e_2(svg: R6.z_2, options: R6.h0_2?, width: Int, height: Int) :
    Image by SvgImage(svg.applied(), options?.Y?.let { RenderOptions().css(it as String) }, width, height) {
    fun b(canvas: Canvas) = draw(canvas)
}
