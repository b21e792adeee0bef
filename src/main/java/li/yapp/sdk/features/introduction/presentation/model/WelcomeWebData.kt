/*
 * Carries an optional page URL and title for the welcome web screen and makes them Parcelable so
 * they can travel in a Bundle. writeToParcel and createFromParcel must use the same order, url
 * then title, because a Parcel is read back by position.
 */
package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class WelcomeWebData @JvmOverloads constructor(val url: String? = null, val title: String? = null) : Parcelable {
    // The first commit's Java calls the default-arguments constructor by its JVM shape (mask bit set = default).
    constructor(url: String?, title: String?, mask: Int, marker: Any?) : this(url.takeIf { mask and 1 == 0 }, title.takeIf { mask and 2 == 0 })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeWebData> {
        override fun createFromParcel(source: Parcel) = WelcomeWebData(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<WelcomeWebData>(size)
    }
}
