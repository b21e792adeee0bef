package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class YLRedirectConfig private constructor(private val context: Context, private val entry: YLCommonEntry?) {
    fun fakeEntry(link: YLLink) = YLRedirectConfig(context, YLCommonEntry.makeFakeEntry(context, link.href, link.type))

    fun redirect(activity: Activity) {
        entry?.link?.firstOrNull()?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.href))) }
    }

    companion object {
        fun from(context: Context) = YLRedirectConfig(context, null)
    }
}
