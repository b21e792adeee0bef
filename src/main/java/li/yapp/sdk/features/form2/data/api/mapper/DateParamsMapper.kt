/*
 * Keeps a Context in a private property and declares nothing else.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context

class DateParamsMapper(private val context: Context)
