// Stand-in for coil3.svg.SvgDecoder (short name Y4.d_2; a=source, b=options, c=useViewBoundsAsIntrinsicSize,
// d=renderToBitmap, e=scaleToDensity): its decode block is DispatchFunction case 1.
package Y4

import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.request.Options
import dispatch.DispatchFunction
import kotlinx.coroutines.runInterruptible

class d_2(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val c: Boolean = true,
    @JvmField val d: Boolean = true,
    @JvmField val e: Boolean = false,
) : Decoder {
    override suspend fun decode() = runInterruptible { DispatchFunction(this, 1)() as DecodeResult }
}
