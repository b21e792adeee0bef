package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.domain.entity.FetchedDataState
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
class LayoutSettingsRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun fetchIsFreshThenCachedThenErrorWhileTheServerIsDown() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = app.binding<LayoutSettingsRepository>(135)
        val cache = app.binding<OkHttpClient>(7).cache!!
        cache.evictAll()
        assertTrue(repository.fetchNewData().isSuccess)
        assertEquals(FetchedDataState.Fresh, repository.latestFetchedDataState.first())
        // The request count taken here must be unchanged after the next fetch, which shows that
        // fetch came from the cache and not from the server.
        val requests = StandIn.server.requestCount.get()
        assertTrue(repository.fetchNewData().isSuccess)
        assertEquals(FetchedDataState.Cached, repository.latestFetchedDataState.first())
        assertEquals(requests, StandIn.server.requestCount.get())
        // Emptied again so the third fetch cannot be answered from the cache and really meets the
        // down server.
        cache.evictAll()
        StandIn.server.down = true
        try {
            assertTrue(repository.fetchNewData().isFailure)
        } finally {
            StandIn.server.down = false
        }
        assertTrue(repository.latestFetchedDataState.first() is FetchedDataState.Error)
    }
}
