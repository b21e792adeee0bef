package app.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailScreen
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseScreen

/** The composable content ComposeScreenLambda 14 puts in the theme. */
class CouponDetailContent(fragment: CouponDetailFragment) :
    Function2<Composer, Int, Unit> by composable({ CouponDetailScreen(fragment) })

/** The composable content ComposeScreenLambda 15 puts in the theme. */
class CouponInUseContent(fragment: CouponInUseFragment) :
    Function2<Composer, Int, Unit> by composable({ CouponInUseScreen(fragment) })

/** A composable lambda is a (Composer, Int) function once compiled. */
@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit) = content as Function2<Composer, Int, Unit>
