/*
 * Checks under Robolectric that a CouponDetailFragment, added to a bare FragmentActivity with a
 * tab bar id and a member coupon id, leads the window's status bar colour to become white.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLCouponDetailViewModelTest {
    companion object {
        /**
         * Reads StandIn.server once before any test in this class, so whatever that access sets up
         * is done first.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun couponDetailStatusBarTakesTheLayoutsStatusBarColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val detail = CouponDetailFragment().apply { arguments = bundleOf("tabbarId" to "mycoupon1", "memberCouponId" to "m1") }
        // commitNow attaches the fragment at once, before the wait below begins.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        idleUntil { activity.window.statusBarColor == Color.WHITE }
    }
}
