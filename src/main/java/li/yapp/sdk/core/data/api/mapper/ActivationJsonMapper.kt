/*
 * Parses activation JSON text carried in a Cacheable.
 */
package li.yapp.sdk.core.data.api.mapper

import com.google.gson.JsonParser
import li.yapp.sdk.core.domain.util.Cacheable

/** Reads the activation JSON: {"review_enabled": true} turns the review prompt on. */
class ActivationJsonMapper {
    /**
     * A missing review_enabled key gives false. A root that is not a JSON object makes
     * asJsonObject throw.
     */
    fun isReviewEnabled(activation: Cacheable): Boolean =
        JsonParser.parseString(activation.data).asJsonObject["review_enabled"]?.asBoolean ?: false
}
