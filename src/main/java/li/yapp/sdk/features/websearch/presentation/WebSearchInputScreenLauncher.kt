/*
 * Launcher for the web search input screen, built on AnywhereActivityResultLauncher.
 */
package li.yapp.sdk.features.websearch.presentation

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher

class WebSearchInputScreenLauncher(private val anywhereActivityResultLauncher: AnywhereActivityResultLauncher)
