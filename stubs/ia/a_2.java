// Stand-in (stubs/) for the shortened provideContext of the application context module factory.
package ia;

import android.content.Context;
import app.di.factory.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class a_2 {
    public static Context a(ApplicationContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.X);
    }
}
