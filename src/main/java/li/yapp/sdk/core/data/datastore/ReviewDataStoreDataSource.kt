/*
 * Keeps review-prompt state in the private review SharedPreferences file. Every write uses apply,
 * so it reaches disk later while reads see it at once.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/** The review prompt's stored state: the last answer, feedback, first-setting date and per-trigger counts. */
class ReviewDataStoreDataSource(context: Context) {
    companion object {
        private const val NAME = "review"
    }

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** starCount 0 records a non-answer. */
    fun saveAnswer(starCount: Int, type: ReviewTrigger.Type) {
        prefs.edit().putInt("star_count", starCount).putString("trigger_type", type.name).apply()
    }

    /**
     * Returns true after any saveAnswer, including the 0-star non-answer, because only the key's
     * presence is checked.
     */
    fun hasAnswer() = prefs.contains("star_count")

    /**
     * Feedback shares the trigger_type key with saveAnswer, so whichever call runs last decides
     * its value.
     */
    fun saveFeedback(text: String, type: ReviewTrigger.Type) {
        prefs.edit().putString("feedback", text).putString("trigger_type", type.name).apply()
    }

    /** Keeps the first date; later calls leave it. */
    fun initSettingDate(now: Long) {
        if (!prefs.contains("setting_date")) prefs.edit().putLong("setting_date", now).apply()
    }

    fun increaseCount(type: ReviewTrigger.Type): Int {
        // A missing key reads as 0, so the first call for a type stores and returns 1. Keys are
        // per type name, for example count_NOTHING.
        val count = prefs.getInt("count_${type.name}", 0) + 1
        prefs.edit().putInt("count_${type.name}", count).apply()
        return count
    }
}
