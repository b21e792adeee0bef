// Stand-in (stubs/) for the shortened stringResource(id) as R8 left it: composer first, no changed flags.
package V6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class q0_2 {
    public static String b(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
