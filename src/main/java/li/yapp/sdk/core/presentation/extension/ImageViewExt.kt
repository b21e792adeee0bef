/*
 * setTint gives an ImageView's drawable one colour for every state.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.res.ColorStateList
import android.widget.ImageView

fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
