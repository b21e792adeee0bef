// Stand-in for okio.internal.ZipFilesKt.openZip (short name Zg.b_2.d): hands on to okio, the predicate sees Zg.g_2 entries.
package Zg;

import kotlin.jvm.functions.Function1;
import okio.FileSystem;
import okio.Path;
import okio.internal.ZipFilesKt;

public final class b_2 {
    public static FileSystem d(Path zipPath, FileSystem fileSystem, Function1<Object, Object> predicate) throws java.io.IOException {
        return ZipFilesKt.openZip(zipPath, fileSystem, entry -> (Boolean) predicate.invoke(new g_2<Object>(entry.getCanonicalPath())));
    }
}
