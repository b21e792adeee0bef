/*
 * Calls DispatchFunction branches and nearby app and library hooks as their owners would, each
 * test building only the host it needs. Screens are fragments added to fresh AppCompatActivity
 * instances; savedstate internals are reached by reflection. A temporary jar stands in for
 * resource roots, and an OkHttp client with an interceptor answers image requests without a
 * network. Most tests check one visible effect, such as a loaded URL, a finished activity, a
 * cleared flag or a returned instance.
 */
package dispatch

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import app.mapper.SwitchMapper
import coil3.decode.ImageSource
import coil3.request.CachePolicy
import coil3.request.Options
import coil3.size.Size
import coil3.toUri
import java.io.File
import java.nio.file.Files
import java.security.InvalidParameterException
import java.util.jar.Attributes
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import java.util.zip.ZipEntry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import li.yapp.sdk.R
import li.yapp.sdk.config.RuntimeChecker
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.di.ApplicationModule
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.music.presentation.MusicFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Arguments are set before the transaction, so the fragment's creation already sees them.
     */
    private fun <F : Fragment> host(f: F, args: Bundle? = null) = f.apply {
        arguments = args
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    }

    @Test
    fun webPageFullscreenViewLeavesOnBack() {
        val f = host(YLCustomDetailFragment())
        val video = View(app)
        var hidden = false
        // The lambda records when the page's custom view is hidden; showing the view must attach
        // it to the window.
        shadowOf(f.view as WebView).webChromeClient.onShowCustomView(video) { hidden = true }
        assertTrue(video.isAttachedToWindow)
        // A back press while the custom view is up must call the hide callback and detach the
        // view.
        f.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(hidden)
        assertNull(video.parent)
    }

    @Test
    fun svgDecoderSizesFromViewBoxDensityOrFallback() {
        fun size(svg: String, scale: Boolean) = runBlocking {
            Y4.d_2(ImageSource(Buffer().writeUtf8(svg), FileSystem.SYSTEM), Options(app, Size.ORIGINAL), e = scale).decode().image.width
        }
        val box = """<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 24"><rect width="9" height="9"/></svg>"""
        // With a 24 by 24 viewBox and no scaling, the width stays 24.
        assertEquals(24, size(box, false))
        // With neither a viewBox nor a size, the width falls back to 512.
        assertEquals(512, size("""<svg xmlns="http://www.w3.org/2000/svg"/>""", false))
        RuntimeEnvironment.setQualifiers("xhdpi")
        // With scaling on at xhdpi, where density is 2, the 24-wide viewBox becomes 24 × 2 = 48.
        assertEquals(48, size(box, true))
    }

    @Test
    fun resourceRootsAreDirectoriesThenJarsWithoutClassFiles() {
        val dir = Files.createTempDirectory("res").toFile()
        val jar = File(dir, "r.jar")
        // The jar holds one plain file and one class file, so the filtering below can be seen.
        JarOutputStream(jar.outputStream(), Manifest().apply { mainAttributes[Attributes.Name.MANIFEST_VERSION] = "1.0" }).use {
            for (n in listOf("a.txt", "A.class")) { it.putNextEntry(ZipEntry(n)); it.write(1) }
        }
        // A null parent leaves only the directory and the jar as the loader's URLs.
        val roots = Zg.f_2(java.net.URLClassLoader(arrayOf(dir.toURI().toURL(), jar.toURI().toURL()), null)).roots
        // The directory comes first, as a path on the system file system.
        assertEquals(listOf(FileSystem.SYSTEM to dir.toOkioPath()), roots.take(1))
        assertEquals("/".toPath(), roots[1].second)
        assertTrue(roots[1].first.exists("/a.txt".toPath()))
        // The jar is mounted at its root, and it shows a.txt but hides A.class.
        assertFalse(roots[1].first.exists("/A.class".toPath()))
        // SwitchMapper 3, openZip's default predicate, keeps every entry
        assertTrue(Zg.b_2.d(jar.toOkioPath(), FileSystem.SYSTEM, SwitchMapper(3)).exists("/A.class".toPath()))
    }

    /**
     * The savedstate recreator creates this class itself, so it reports through the companion's
     * static recreatedBy.
     */
    class Recreated : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) { recreatedBy = owner }
    }

    companion object { var recreatedBy: Any? = null }

    @Test
    fun recreatorRestartsSavedClassesOnCreate() {
        val implClass = Class.forName("androidx.savedstate.internal.SavedStateRegistryImpl")
        val owner = object : SavedStateRegistryOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
            // The registry's internal constructor takes the owner and a Function0, and branch 4 is
            // given as that function.
            val impl = implClass.getConstructor(SavedStateRegistryOwner::class.java, Function0::class.java).newInstance(this, DispatchFunction(this, 4))
            override val savedStateRegistry = SavedStateRegistry::class.java.getConstructor(implClass).newInstance(impl)
        }
        // The restored bundle names Recreated under the restarter key, so it is queued for
        // recreation.
        val saved = bundleOf("androidx.savedstate.Restarter" to bundleOf("classes_to_restore" to arrayListOf(Recreated::class.java.name)))
        // The internal restore method has a module-mangled name and is invoked reflectively with
        // the saved bundle.
        implClass.getMethod("performRestore\$savedstate_release", Bundle::class.java).invoke(owner.impl, bundleOf("androidx.lifecycle.BundlableSavedStateRegistry.key" to saved))
        // Reaching CREATED makes the recreator instantiate Recreated and call onRecreated with
        // this owner.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        assertSame(owner, recreatedBy)
    }

    @Test
    fun shareDialogIsFreeAgainWhenDismissed() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // isProcessing is set before showing, so only the dismissal can clear it.
        val d = YLShareMenuDialog().apply { isProcessing = true; showNow(a.supportFragmentManager, null) }
        d.dismissNow()
        assertFalse(d.isProcessing)
    }

    @Test
    fun liveDataBlockRunsOnceAndIsReleased() {
        var runs = 0
        // The block counts its runs and sets the value to 7.
        val live = androidx.lifecycle.j<Int> { runs++; it.value = 7 }
        val observer = Observer<Int> {}
        repeat(2) {
            live.observeForever(observer)
            // Idling lets the block run on the main looper before the observer is removed.
            shadowOf(Looper.getMainLooper()).idle()
            live.removeObserver(observer)
        }
        // After two observe cycles the value is still 7, the block has run once and m is null.
        assertEquals(listOf(7, 1, null), listOf(live.value, runs, live.m))
    }

    @Test
    fun savedStateHandlesViewModelIsOnePerOwner() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Branch 7 must give the SavedStateHandlesVM for this activity, and a second call must
        // return the same instance.
        val vm = DispatchFunction(a, 7)()!!
        assertEquals("androidx.lifecycle.SavedStateHandlesVM", vm.javaClass.name)
        assertSame(vm, DispatchFunction(a, 7)())
    }

    @Test
    fun authRetryAsksForReload() = runBlocking {
        val vm = YLAuthViewModel()
        // Subscribing undispatched means the reload request sent by the error action is not
        // missed.
        val reload = async(start = CoroutineStart.UNDISPATCHED) { vm.reloadRequests.first() }
        vm.errorAction.action()
        assertEquals(Unit, reload.await())
    }

    @Test
    fun splashKnowsPreviewBuild() =
        assertEquals(app.resources.getBoolean(R.bool.preview_yappli), SplashViewModel(RuntimeChecker(app)).isPreview)

    @Test
    fun welcomePageLoadsItsUrl() {
        val f = host(YLWelcomeWebFragment(), bundleOf("welcome_web_data" to WelcomeWebData("https://x.test/w")))
        assertEquals("https://x.test/w", shadowOf(f.view as WebView).lastLoadedUrl)
    }

    @Test
    fun imagesAreFetchedWithTheAppClient() = runBlocking {
        var asked: String? = null
        // The interceptor records the requested URL and answers with a canned SVG, so nothing goes
        // over the network.
        val client = OkHttpClient.Builder().addInterceptor {
            asked = it.request().url.toString()
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("<svg/>".toResponseBody("image/svg+xml".toMediaType())).build()
        }.build()
        val loader = ApplicationModule().provideCoilImageLoader(app, client)
        // With the disk cache off, the fetch has to go through the client.
        val options = Options(app, diskCachePolicy = CachePolicy.DISABLED)
        // newFetcher returns a pair whose first item is the fetcher, and the fetch runs on
        // Dispatchers.IO.
        withContext(Dispatchers.IO) { loader.components.newFetcher("https://x.test/i.svg".toUri(), options, loader)!!.first.fetch() }
        assertEquals("https://x.test/i.svg", asked)
    }

    @Test
    fun musicUrlComesFromArguments() {
        assertEquals("u", MusicFragment().apply { arguments = bundleOf("BUNDLE_REQUEST_URL" to "u") }.requestUrl)
        // Without arguments, requestUrl is the empty string.
        assertEquals("", MusicFragment().requestUrl)
    }

    @Test
    fun mosaicFeedIsParsedFromArguments() {
        assertEquals("t", YLHomeMosaicFragment().apply { arguments = bundleOf("feed" to """{"title":"t"}""") }.feed.title)
        // Without a feed argument, reading feed throws InvalidParameterException.
        assertThrows(InvalidParameterException::class.java) { YLHomeMosaicFragment().feed }
    }

    @Test
    fun arCloseButtonFinishes() {
        val a = Robolectric.buildActivity(YLARCoreActivity::class.java).setup().get()
        // The first child of the content view acts as the close button, and clicking it finishes
        // the activity.
        a.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        assertTrue(a.isFinishing)
    }

    // Steps that no screen in the project starts yet, called as their owner would.
    @Test
    fun smallStepsClearResetAndHandOn() {
        var text: String? = null
        // Branch 15 calls the callback with an empty string.
        DispatchFunction({ t: String -> text = t }, 15)()
        assertEquals("", text)
        val f = host(Fragment())
        // Branch 19 returns the fragment's activity.
        assertSame(f.requireActivity(), DispatchFunction(f, 19)())
        val index = mutableIntStateOf(3)
        // Branch 22 resets the int state from 3 to 0.
        DispatchFunction(index, 22)()
        assertEquals(0, index.intValue)
        // Branch 25 returns the fragment itself.
        assertSame(f, DispatchFunction(f, 25)())
    }
}
