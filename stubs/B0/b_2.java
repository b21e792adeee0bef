// Stand-in (stubs/) for the shortened Compose statics: y = ReusableComposeNode's Updater.set, r = currentCompositeKeyHash.
package B0;

import androidx.compose.runtime.Composer;
import app.ui.composable.ComposeSupport;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static void y(Composer composer, Function2 setter, Object value) {
        ComposeSupport.updateNode(composer, setter, value);
    }

    public static int r(Composer composer) {
        return ComposeSupport.currentCompositeKeyHash(composer);
    }
}
