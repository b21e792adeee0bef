// Stand-in (stubs/) for the shortened colorResource(id) as R8 left it: composer first, no changed flags.
package V6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class m0_2 {
    public static long b(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
