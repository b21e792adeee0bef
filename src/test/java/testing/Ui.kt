/*
 * Test helpers for waiting on the UI and for finding views and Compose nodes under Robolectric.
 * idleUntil steps the paused main looper and real time forward until a condition holds. all
 * flattens a view tree, and find, textNode and texts build on it. textNode and clickText match
 * Compose semantics nodes by their text, laying out each Compose root before reading it, and texts
 * collects the visible strings of both TextViews and Compose nodes.
 */
package testing

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Runs the main looper frame by frame (and waits for the stand-in server) until the condition holds, up to 15 s. */
fun idleUntil(condition: () -> Boolean) {
    // Compose keeps the first test's Choreographer (robolectric#7055); point it at this test's.
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // Choreographer.getInstance() is per thread and per test; both the dispatcher and its frame
    // clock hold their own reference, so both fields are replaced.
    ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(ui.frameClock, "choreographer", Choreographer.getInstance())
    // Each of the 750 rounds advances the looper's clock by 20 ms and then sleeps 20 ms of real
    // time, so giving up takes 15 s of looper time plus at least 15 s of wall time.
    repeat(750) {
        // Flushes pending snapshot state writes so that Compose schedules recomposition before the
        // looper runs.
        Snapshot.sendApplyNotifications()
        // Moves the paused looper's clock forward by 20 ms, running the tasks and frame callbacks
        // that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Real time for work off the main thread, such as HTTP calls, which advancing the looper's
        // clock does not move.
        Thread.sleep(20)
    }
    // Reached only after the last round; the condition is checked once per round, after idling.
    throw AssertionError("condition not met")
}

/**
 * Depth-first in pre-order: the view itself comes first, then each child's subtree in child order;
 * a view that is not a ViewGroup yields just itself.
 */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * Keeps the views that are instances of T, subclasses included, in the same tree order.
 */
inline fun <reified T : View> View.find(): List<T> = all().filterIsInstance<T>()

/** The [nth] Compose node under this view (a dialog's too) whose text is [text]. */
fun View.textNode(text: String, nth: Int = 0): SemanticsNode? = all().filterIsInstance<ViewRootForTest>().flatMap { root ->
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    // Robolectric does not draw, and Compose lays out changed content on draw: lay it out here.
    root.measureAndLayoutForTest()
    // A node matches when any of its Text entries equals text exactly; matches from every Compose
    // root are joined in tree order, so nth counts across roots.
    root.semanticsOwner.rootSemanticsNode.all().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
}.getOrNull(nth)

/**
 * True only when the node exists, has an OnClick action, and that action returns true; any missing
 * step gives false, which idleUntil retries.
 */
fun View.clickText(text: String, nth: Int = 0) = textNode(text, nth)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true

/** The texts shown under this view: its TextViews' and its Compose text nodes'. */
fun View.texts(): List<String> = if (!isShown) emptyList() else when (this) {
    is TextView -> listOf(text.toString())
    is ViewRootForTest -> measureAndLayoutForTest().let { semanticsOwner }.getAllSemanticsNodes(false).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
