/*
 * Domain form of the legal feed, with a non-null entry list.
 */
package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.features.legal.data.api.YLLegalJSON

data class LegalData(val id: String, val entry: List<YLLegalJSON.Entry>, val logo: String?, val rights: String?)
