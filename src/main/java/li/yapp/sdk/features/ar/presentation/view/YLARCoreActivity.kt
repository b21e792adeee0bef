/*
 * Activity whose only content is an image button with the platform close icon; a click calls the
 * function that DispatchFunction builds for this activity.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import dispatch.DispatchFunction

/** The AR camera (ARCore) is an outside service, not served here; the screen keeps its close button. */
class YLARCoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set directly as the content view, the button fills the window.
        setContentView(ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { DispatchFunction(this@YLARCoreActivity, 27)() }
        })
    }

    companion object
}
