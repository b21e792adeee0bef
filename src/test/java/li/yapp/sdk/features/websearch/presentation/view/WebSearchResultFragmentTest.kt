package li.yapp.sdk.features.websearch.presentation.view

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class WebSearchResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test fun searchBarShowsThePlaceholderOfTheParsedSettings() {
        val f = openTab<WebSearchResultFragment>("application/x-yappli-websearch", "websearch/settings")
        idleUntil { (f.view as EditText).hint == "Search the site" }
        val s = f.viewModel.settings.value!!
        assertEquals(listOf("https://example.com/search", "q", "lang", "ja", "UTF-8", "top", "search", "s1"),
            with(s.searchUrl) { listOf(base, inputKey, params[0].key, params[0].value, charset, fragment, s.analytics.screenName, s.analytics.screenNameId) })
        assertNull(s.searchUrl.resultWebviewUrl)
    }
}
