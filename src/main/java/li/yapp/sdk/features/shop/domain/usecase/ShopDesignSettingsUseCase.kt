/*
 * Maps each emission of the application design settings into a shop colour set, so collectors get
 * new colours whenever the app design changes.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings

/** Shop colours from the app design: backgrounds in the navigation bar colour, accents in the accent colour, text readable on them. */
class ShopDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    fun detail() = getApplicationDesignSettingsUseCase.observe().map {
        // Relative luminance above 0.5 gives black text: a white bar (1.0) gets black text, while
        // mid grey 0x808080 (about 0.22) gets white.
        val textColor = if (ColorUtils.calculateLuminance(it.navigationBarColor) > 0.5) Color.BLACK else Color.WHITE
        // Arguments are positional in the constructor's order, so reordering fields there would
        // silently swap colours.
        ShopDetailDesignSettings(it.navigationBarColor, it.navigationBarColor, it.accentColor, textColor, textColor, textColor, textColor, textColor, it.accentColor, it.accentColor)
    }

    fun list() = getApplicationDesignSettingsUseCase.observe().map { ShopListDesignSettings(it.navigationBarColor) }
}
