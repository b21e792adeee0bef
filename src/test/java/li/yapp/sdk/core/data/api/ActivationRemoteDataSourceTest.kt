/*
 * Checks that after a failed fetch, observing the activation source makes exactly one new request
 * and delivers the served activation text, while a second observation reuses it without another
 * request.
 */
package li.yapp.sdk.core.data.api

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.presentation.view.binding
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ActivationRemoteDataSourceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun activationReachesItsObserverOnceAfterAFailedFetch() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val source = app.binding<ActivationRemoteDataSource>(4)
        app.binding<OkHttpClient>(7).cache!!.evictAll()
        StandIn.server.down = true
        try {
            assertTrue(source.fetchNewData().isFailure)
        } finally {
            StandIn.server.down = false
        }
        // Counted after the server is back up; the first observe triggers one request and the
        // second none, so the total rises by exactly one.
        val requests = StandIn.server.requestCount.get()
        assertEquals(StandIn.server.file("activation").readText(), source.observe().first().data)
        source.observe().first()
        assertEquals(requests + 1, StandIn.server.requestCount.get())
    }
}
