// Stand-in for coil3.svg.internal.parseSvg (short name W6.D_2.a): AndroidSVG parses the source.
package W6

import com.caverock.androidsvg.SVG
import okio.BufferedSource

object D_2 {
    @JvmStatic fun a(source: BufferedSource) = R6.h0_2(R6.z_2(SVG.getFromInputStream(source.inputStream())))
}
