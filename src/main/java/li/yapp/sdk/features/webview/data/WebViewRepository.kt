/*
 * Repository for web view data, holding a YLService.
 */
package li.yapp.sdk.features.webview.data

import li.yapp.sdk.core.data.api.service.YLService

class WebViewRepository(private val service: YLService)
