/*
 * Launches the main activity on a 360x640dp xhdpi screen with native graphics, then alternately
 * advances the main looper by 50ms and redraws the decor view into one bitmap until more than six
 * texts are on screen. It prints those texts and saves the last drawing as a PNG. The class hook
 * reads StandIn.server once before the test, so whatever that first access sets up is done before
 * the activity starts.
 */
package li.yapp.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.texts

/** Starts the app (README "Start the app"): prints the texts on screen and writes target/start.png. Not a *Test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun start() {
        val root = Robolectric.buildActivity(YLMainActivity::class.java).setup().get().window.decorView
        // The bitmap takes the decor view's size after setup, and createBitmap throws if the width
        // or height is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing lays Compose out: runs the clock and draws until the first screen shows texts beside the tab titles.
        for (i in 0..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(Canvas(bitmap))
            // The loop makes at most 201 rounds, about ten seconds of looper time; if six texts
            // are never passed it just ends and prints whatever is shown.
            if (root.texts().size > 6) break else Thread.sleep(10)
        }
        println("Texts on screen:\n" + root.texts().joinToString("\n"))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
