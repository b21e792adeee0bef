// Stand-in (stubs/) for the shortened static that Dagger's Preconditions.checkNotNullFromProvides became.
package b7;

import dagger.internal.Preconditions;

public final class b_2 {
    public static <T> T a(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
