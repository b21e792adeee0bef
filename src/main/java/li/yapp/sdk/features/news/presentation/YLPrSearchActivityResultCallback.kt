/*
 * Holds a Router and a CoroutineScope; it declares no methods.
 */
package li.yapp.sdk.features.news.presentation

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.Router

class YLPrSearchActivityResultCallback(private val router: Router, private val coroutineScope: CoroutineScope)
