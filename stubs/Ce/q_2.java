// Stand-in (stubs/) for the shortened outline that reads the "welcome_web_data" parcelable through BundleCompat.
package Ce;

import android.os.Bundle;
import androidx.core.os.BundleCompat;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;

public final class q_2 {
    public static Object C(Bundle arguments) {
        return BundleCompat.getParcelable(arguments, "welcome_web_data", WelcomeWebData.class);
    }
}
