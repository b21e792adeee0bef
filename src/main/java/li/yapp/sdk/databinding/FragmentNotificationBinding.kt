/*
 * Binding for the notification screen, inflated without a parent. It exposes the empty message,
 * list, retry and back views, each looked up once and typed non-null, so a layout missing any of
 * them fails during inflate.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R

class FragmentNotificationBinding private constructor(val root: View) {
    val emptyMessage: TextView = root.findViewById(R.id.empty_message)
    val list: RecyclerView = root.findViewById(R.id.list)
    val retry: View = root.findViewById(R.id.retry)
    val back: View = root.findViewById(R.id.back)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentNotificationBinding(inflater.inflate(R.layout.fragment_notification, null, false))
    }
}
