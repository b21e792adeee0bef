package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import li.yapp.sdk.databinding.ViewShopDetailCardBinding

class YLShopDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewShopDetailCardBinding.inflate(LayoutInflater.from(context), this)
}
