// Stand-in for okio.internal.ResourceFileSystem (short name Zg.f_2; Z = class loader, d0 = system file system,
// f0 = ROOT): its roots are DispatchFunction case 3.
package Zg

import dispatch.DispatchFunction
import okio.FileSystem
import okio.Path.Companion.toPath

class f_2(@JvmField val Z: ClassLoader, @JvmField val d0: FileSystem = FileSystem.SYSTEM) {
    @Suppress("UNCHECKED_CAST")
    val roots by lazy { DispatchFunction(this, 3)() as List<Pair<FileSystem, okio.Path>> }

    companion object {
        @JvmField val f0 = "/".toPath()
    }
}
