// Stand-in for okio ResourceFileSystem.Companion.keepPath (short name J7.e_2.p): class files stay out of the roots.
package J7

import okio.Path

object e_2 {
    fun p(path: Path) = !path.name.endsWith(".class", ignoreCase = true)
}
