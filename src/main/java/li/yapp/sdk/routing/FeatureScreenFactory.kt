/*
 * Maps a link type to a screen class and builds that screen through a FragmentFactory.
 * createFragment copies the caller's bundle and adds the link's href and type under ARG_HREF and
 * ARG_TYPE. It then returns the new fragment, or, for the form screens in FULL_SCREENS when an
 * activity is given, starts FullScreenFragmentActivity with the same arguments as extras. Screens
 * and the full-screen activity share these two key strings, so changing one side alone breaks the
 * other.
 */
package li.yapp.sdk.routing

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.music.presentation.MusicFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Builds the screen for an entry's first link, chosen by the link's type; unknown types give null.
 * Given an activity, a full-screen page opens over it in FullScreenFragmentActivity instead, and null is returned.
 */
class FeatureScreenFactory @Inject constructor() {
    fun createFragment(fragmentFactory: FragmentFactory, entry: YLCommonEntry, bundle: Bundle, activity: FragmentActivity? = null): Fragment? {
        // Only the first link counts; an entry with no links gives null.
        val link = entry.link.firstOrNull() ?: return null
        // The type lookup is exact and case-sensitive: "text/html" finds YLCustomDetailFragment,
        // but "text/HTML" gives null.
        val screen = SCREENS[link.type] ?: return null
        // Copying leaves the caller's bundle unchanged; ARG_HREF and ARG_TYPE overwrite any same
        // keys it already had.
        val linkArguments = Bundle(bundle).apply {
            putString(ARG_HREF, link.href)
            putString(ARG_TYPE, link.type)
        }
        // Without an activity, even full-screen types come back as ordinary fragments. Example:
        // type application/x-yl-form2list with an activity starts FullScreenFragmentActivity and
        // returns null; with activity null it returns a Form2ListFragment.
        if (activity != null && opensFullScreen(link.type)) {
            // No fragment is created on this path; the activity receives only the copied arguments
            // as extras.
            activity.startActivity(Intent(activity, FullScreenFragmentActivity::class.java).putExtras(linkArguments))
            return null
        }
        // instantiate builds the fragment by class name with the class's own loader, and the
        // arguments are set before anyone can attach it.
        return fragmentFactory.instantiate(screen.classLoader!!, screen.name).apply { arguments = linkArguments }
    }

    companion object {
        /**
         * These keys also name the intent extras for FullScreenFragmentActivity, since the same
         * bundle is passed as extras.
         */
        const val ARG_HREF = "TABBAR_LINK_HREF"
        const val ARG_TYPE = "TABBAR_LINK_TYPE"
        /**
         * Each type maps to exactly one screen class. Types outside this map give null from
         * createFragment and false from opensFullScreen.
         */
        private val SCREENS = mapOf(
            "text/html" to YLCustomDetailFragment::class.java,
            "application/x-yl-redirect" to YLRedirectFragment::class.java,
            "application/x-yl-scrollmenu" to YLScrollMenuFragment::class.java,
            "application/x-yl-video" to YLVideoFragment::class.java,
            "application/x-yl-shop" to YLShopMapFragment::class.java,
            "application/x-yl-notification" to YLNotificationFragment::class.java,
            "application/x-yl-mycoupon" to CouponListFragment::class.java,
            "application/x-yl-websearch" to WebSearchResultFragment::class.java,
            "application/x-yl-ebook" to YLBookFragment::class.java,
            "application/x-yl-stampcard" to YLStampcardFragment::class.java,
            "application/x-yl-atom" to AtomFragment::class.java,
            "application/x-yl-mypage" to YLMypageFragment::class.java,
            "application/x-yl-home" to YLHomeFragment::class.java,
            "application/x-yl-homethumbnail" to YLHomeThumbnailFragment::class.java,
            "application/x-yl-homemosaic" to YLHomeMosaicFragment::class.java,
            "application/x-yl-prdetail" to YLPrDetailFragment::class.java,
            "application/x-yl-productdetail" to YLProductDetailFragment::class.java,
            "application/x-yl-scrollstampcard" to YLScrollStampcardFragment::class.java,
            "application/x-yl-welcomeweb" to YLWelcomeWebFragment::class.java,
            "application/x-yl-music" to MusicFragment::class.java,
            "application/x-yl-healthconnect" to HealthConnectFragment::class.java,
            "application/x-yl-form2inputpager" to Form2InputPagerFragment::class.java,
            "application/x-yl-form2list" to Form2ListFragment::class.java,
        )
        /**
         * Membership is by screen class, so every type that maps to one of these form screens
         * opens full screen.
         */
        private val FULL_SCREENS = setOf(Form2InputPagerFragment::class.java, Form2ListFragment::class.java)

        /** Whether a link of this type opens over the shown screen (each time, as no tab keeps it). */
        fun opensFullScreen(type: String) = SCREENS[type] in FULL_SCREENS
    }
}
