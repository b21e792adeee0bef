/*
 * Redirect helper that starts empty through from. fakeEntry returns a new config around a
 * synthetic entry for a link, and redirect opens that entry's first link in
 * NoNavigationBarActivity. Instances never change, so a caller must redirect with the config that
 * fakeEntry returns. Calling redirect on the one that from returns does nothing.
 */
package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity
import li.yapp.sdk.core.presentation.view.linkedScreenIntent
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class YLRedirectConfig private constructor(private val context: Context, private val entry: YLCommonEntry?) {
    fun fakeEntry(link: YLLink) = YLRedirectConfig(context, YLCommonEntry.makeFakeEntry(context, link.href, link.type))

    /** Opens the entry's link as its screen (FeatureScreenFactory) in a window without the tab bar. */
    fun redirect(activity: Activity) {
        // Nothing starts when there is no entry or its link list is empty. Only the first link is
        // used.
        entry?.link?.firstOrNull()?.let { activity.startActivity(activity.linkedScreenIntent(NoNavigationBarActivity::class.java, it)) }
    }

    companion object {
        fun from(context: Context) = YLRedirectConfig(context, null)
    }
}
