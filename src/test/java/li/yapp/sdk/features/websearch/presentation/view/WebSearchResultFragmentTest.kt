/*
 * Tests the web-search screen that openTab builds from a settings file on the local server. One
 * test checks that the settings are parsed into the search bar's hint and the parts of the search
 * URL. The other types a query, submits it with the keyboard's search action and checks the URL
 * the result WebView loads, which is built from those parts. The search helper reads Robolectric's
 * last loaded URL of the WebView, so null there means the search loaded nothing.
 */
package li.yapp.sdk.features.websearch.presentation.view

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.find
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class WebSearchResultFragmentTest {
    companion object {
        /**
         * Starts the shared server before openTab builds a screen that reads its address.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun open(url: String) = openTab<WebSearchResultFragment>("application/x-yl-websearch", url)

    /** Types the query, presses the keyboard's search action and returns the page the result view loads. */
    private fun WebSearchResultFragment.search(query: String): String? {
        val bar = requireView().find<EditText>().single()
        // Waits for the hint as the sign that the settings have arrived, so the query is typed
        // into a configured bar.
        idleUntil { bar.hint != null }
        bar.setText(query)
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Runs the work the editor action posted to the main looper before the WebView's last URL
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(requireView().find<WebView>().single()).lastLoadedUrl
    }

    @Test fun searchBarShowsThePlaceholderOfTheParsedSettings() {
        val f = open("websearch/settings")
        idleUntil { f.requireView().find<EditText>().single().hint == "Search the site" }
        // !! fails the test if the settings have no value yet.
        val s = f.viewModel.settings.value!!
        // Order of the expected list: base URL, input key, first extra parameter's key and value,
        // charset, fragment, then the analytics screen name and its id.
        assertEquals(listOf("https://example.com/search", "q", "lang", "ja", "UTF-8", "top", "search", "s1"),
            with(s.searchUrl) { listOf(base, inputKey, params[0].key, params[0].value, charset, fragment, s.analytics.screenName, s.analytics.screenNameId) })
        assertNull(s.searchUrl.resultWebviewUrl)
    }

    @Test fun searchShowsTheResultPageBuiltFromTheSettingsAndAnEmptyQuerySearchesNothing() {
        val f = open("websearch/settings")
        // An empty query loads nothing, so lastLoadedUrl stays null.
        assertNull(f.search(""))
        // Worked case: UTF-8 encodes é as %C3%A9 and each space becomes +, the query goes under
        // key q, lang=ja is appended after it, and #top closes the URL.
        assertEquals("https://example.com/search?q=caf%C3%A9+au+lait&lang=ja#top", f.search("café au lait"))
        // These settings name another base, input key and charset, so the same kind of query comes
        // out under kw, encoded in that charset.
        assertEquals("https://example.com/find?kw=%93%8C%8B%9E+%89%77", open("websearch/plain").search("東京 駅"))
    }
}
