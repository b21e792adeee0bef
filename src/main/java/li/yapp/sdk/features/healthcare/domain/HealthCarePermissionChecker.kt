/*
 * Keeps a Context in a private property and declares nothing else.
 */
package li.yapp.sdk.features.healthcare.domain

import android.content.Context

class HealthCarePermissionChecker(private val context: Context)
