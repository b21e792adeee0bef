/*
 * Checks a scanned string before it is used as a store code. It must parse as a hierarchical URI
 * with non-empty tabbar_id and store_id, and the tab id must match unless the caller passes none.
 */
package li.yapp.sdk.features.coupon2.presentation.util

import android.net.Uri

sealed class QrCodeValidationResult {
    data class Valid(val tabbarId: String, val storeId: String) : QrCodeValidationResult()
    data object Invalid : QrCodeValidationResult()
}

/** A store QR is a URI with the query parameters tabbar_id and store_id; tabbar_id must be this tab's. */
object QrCodeValidator {
    fun validate(qrCode: String, tabbarId: String): QrCodeValidationResult {
        // Opaque URIs are rejected here because Uri.getQueryParameter throws on them.
        val uri = runCatching { Uri.parse(qrCode) }.getOrNull()?.takeIf { it.isHierarchical }
            ?: return QrCodeValidationResult.Invalid
        val qrTabbarId = uri.getQueryParameter("tabbar_id")
        val storeId = uri.getQueryParameter("store_id")
        // An empty tabbarId skips the match, so a code for any tab is accepted.
        return if (qrTabbarId.isNullOrEmpty() || storeId.isNullOrEmpty() || (tabbarId.isNotEmpty() && qrTabbarId != tabbarId)) {
            QrCodeValidationResult.Invalid
        } else {
            QrCodeValidationResult.Valid(qrTabbarId, storeId)
        }
    }
}
