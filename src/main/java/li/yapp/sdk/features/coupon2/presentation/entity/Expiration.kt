/*
 * Models when a coupon stops being valid: never, or at an epoch-millis instant that opens a
 * one-day countdown window.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

sealed class Expiration {
    data object Unlimited : Expiration()

    /** Expires at [time] (epoch millis); the last day before it counts down. */
    data class Absolute(val time: Long) : Expiration() {
        /**
         * False once the time has passed, since the difference turns negative.
         */
        fun isCountdownActive() = time - System.currentTimeMillis() in 0..COUNTDOWN_MILLIS
    }

    companion object {
        const val COUNTDOWN_MILLIS = 24 * 60 * 60 * 1000L
    }
}
