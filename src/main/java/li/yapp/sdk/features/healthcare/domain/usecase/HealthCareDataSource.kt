/*
 * Keeps a Context and a CoroutineScope privately; it declares nothing else.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class HealthCareDataSource(private val context: Context, private val coroutineScope: CoroutineScope)
