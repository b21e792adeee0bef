/*
 * Carries the application context that the component hands to its providers.
 */
package app.di.factory;

import android.content.Context;

/** The component's application context module; X is the field that SwitchingProvider reads. */
public final class ApplicationContextModule {
    public final Context X;

    public ApplicationContextModule(Context applicationContext) {
        this.X = applicationContext;
    }
}
