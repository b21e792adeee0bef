/*
 * Lets Java reach Compose calls that take the Composer explicitly. launchedEffect invokes a stored
 * composable lambda by hand. updateNode repeats the set-if-changed step. clickable and text turn
 * explicit flags and integers into the library's defaults.
 */
package app.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope

/** Compose calls that Java cannot write (mangled names, synthetic defaults, inline Updater). */
object ComposeSupport {
    /**
     * Created once, so every launchedEffect call goes through this same lambda instance.
     */
    private val launched: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit = { key, block -> LaunchedEffect(key, block) }

    /** LaunchedEffect(key, block) for a caller holding only the Composer (the lambda is a ComposableLambda once compiled). */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        (launched as ComposableLambda).invoke(key, block, composer, 0)
    }

    /**
     * compoundKeyHash is marked as internal Compose API, hence the opt-in.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer) = composer.compoundKeyHash

    @JvmStatic
    fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) {
        // Always writes while inserting new nodes; otherwise it writes only when the remembered
        // value differs, so passing 5 on two passes in a row applies block once.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // Remembered before applying, so the next comparison is made against the value now on
            // the node.
            composer.apply(value, block)
        }
    }

    /** Modifier.clickable; bits of defaults: 1 enabled, 2 onClickLabel, 4 role. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int) =
        modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else onClickLabel, null, onClick)

    /**
     * fontStyle arrives as the raw Int that FontStyle wraps, since Java cannot construct the value
     * class itself.
     */
    @Composable
    @JvmStatic
    @JvmName("text")
    fun text(text: String, modifier: Modifier, fontSize: TextUnit, fontStyle: Int, fontWeight: FontWeight?) =
        Text(text, modifier, fontSize = fontSize, fontStyle = FontStyle(fontStyle), fontWeight = fontWeight)
}
