/*
 * Carries a link's href and type between activities as intent extras under FeatureScreenFactory's
 * argument keys. The receiving activity rebuilds the screen from them.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory

/** Opens [link]'s screen in [host], an activity that shows it with [showLinkedScreen]. */
fun Context.linkedScreenIntent(host: Class<out Activity>, link: YLLink): Intent =
    Intent(this, host).putExtra(FeatureScreenFactory.ARG_HREF, link.href).putExtra(FeatureScreenFactory.ARG_TYPE, link.type)

/** Shows the screen FeatureScreenFactory builds for the intent's link as this activity's content (once). */
fun FragmentActivity.showLinkedScreen(savedInstanceState: Bundle?) {
    // On recreation the fragment manager restores the earlier fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState != null) return
    val href = intent.getStringExtra(FeatureScreenFactory.ARG_HREF).orEmpty()
    // Missing extras become empty strings before the entry is made.
    val entry = YLCommonEntry.makeFakeEntry(this, href, intent.getStringExtra(FeatureScreenFactory.ARG_TYPE).orEmpty())
    val fm = supportFragmentManager
    // All intent extras go to the factory as arguments. A null fragment adds nothing, and a
    // created one fills android.R.id.content.
    FeatureScreenFactory().createFragment(fm.fragmentFactory, entry, intent.extras ?: Bundle())?.let { fm.beginTransaction().add(android.R.id.content, it).commit() }
}
