// Stand-in for okio.internal.ZipEntry (short name Zg.g_2): a = canonicalPath.
package Zg

import okio.Path

class g_2<T>(@JvmField val a: Path)
