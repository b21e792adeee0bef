// Java-callable form of coil3.decode.DecodeUtils.computeDstSize (short name V6.S5_2.a; the real name is mangled):
// width in the high 32 bits, height in the low 32.
package V6

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object S5_2 {
    @JvmStatic fun a(width: Int, height: Int, size: Size, scale: Scale, maxSize: Size): Long =
        DecodeUtils.computeDstSize(width, height, size, scale, maxSize).let { (it.first.toLong() shl 32) or it.second.toLong() }
}
