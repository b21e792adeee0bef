package li.yapp.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.idleUntil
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
        idleUntil { root.texts().size > 6 }
        repeat(20) { idleUntil { true }; Thread.sleep(50) }
        println("Texts on screen:\n" + root.texts().joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
