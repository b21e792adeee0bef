/*
 * Asks SwitchingProvider for every binding index from 0 to 234 against the application's real
 * component and checks that each one builds a non-null object. A failed cast or a dependency cycle
 * in any branch makes this test fail. Index 235 is past the last branch and must throw
 * AssertionError.
 */
package app.di.factory

import org.robolectric.RuntimeEnvironment
import li.yapp.sdk.BaseApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class SwitchingProviderTest {
    companion object {
        /**
         * Reads StandIn.server once before any test in the class runs, so it is in place before
         * the component builds bindings.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun everyBindingIsBuiltWithoutFailedCastOrCycle() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        for (id in 0..234) assertNotNull("id $id", SwitchingProvider(component, id).get())
        assertThrows(AssertionError::class.java) { SwitchingProvider(component, 235).get() }
    }
}
