/*
 * Kotlin entry points for this package's Java code, each a thin call onto Compose. Callers get
 * explicit integer masks where Kotlin would skip arguments, and nulls where Kotlin would use
 * defaults, and every function turns these back into the library's own defaults. All functions are
 * stateless. buttonColors and both Text overloads read composition locals, so they must run during
 * composition. TicketShape draws a ticket's side notch, and HapticFeedbackAction wraps a click
 * handler with an optional haptic.
 */
@file:JvmName("CouponCompose")

package app.coupon.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer

// Calls of the Compose API for the Java files of this package where Java cannot name it
// (mangled names, default masks). Dimensions come in as dp, colours as packed Color values.

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Sides whose bit is set in [mask] (start 1, top 2, end 4, bottom 8) get no padding. */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(
    m, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
)

/**
 * Bit 2 of mask drops the upper bound: heightIn(m, 40f, 80f, 2) only keeps height at least 40 dp,
 * while mask 0 bounds it to 40..80 dp.
 */
fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) = m.heightIn(min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/**
 * The same rule for width: with bit 2 set the maximum is Dp.Unspecified, and min is always
 * applied.
 */
fun widthIn(m: Modifier, min: Float, max: Float, mask: Int) = m.widthIn(min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/**
 * Both values are taken as dp, so size(m, 24f, 24f) gives a 24 dp square.
 */
fun size(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp)

/**
 * weight is a member of RowScope, so Java must hand over the Row's scope to reach it.
 */
fun weight(scope: RowScope, m: Modifier, weight: Float) = with(scope) { m.weight(weight) }

/**
 * Color is an inline value class, so without JvmName this function would get a mangled name that
 * Java cannot call.
 */
@JvmName("background")
fun background(m: Modifier, color: Color, shape: Shape) = m.background(color, shape)

/**
 * The same dp radius on all four corners.
 */
fun roundedCorner(radius: Float) = RoundedCornerShape(radius.dp)

/**
 * The width is a whole number of dp, and the colour becomes a SolidColor brush.
 */
@JvmName("border")
fun border(width: Int, color: Color) = BorderStroke(width.dp, SolidColor(color))

/**
 * Java sees this getter as white() and receives the colour in its packed form.
 */
@get:JvmName("white")
val white get() = Color.White

/**
 * Java gets no Kotlin defaults, so it passes all three colours. The Kotlin defaults pick the
 * content colour matching the background and the library's disabled background, read from a
 * throwaway default ButtonColors.
 */
@JvmName("buttonColors")
@Composable
fun buttonColors(
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = ButtonDefaults.buttonColors().backgroundColor(false).value,
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor)

/**
 * Nullable parameters let Java pass null to mean the default: a null modifier becomes the empty
 * Modifier, a null onTextLayout becomes a no-op, and a null style becomes the ambient
 * LocalTextStyle.
 */
@JvmName("Text")
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = androidx.compose.material.Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
)

/**
 * Uses the same null mapping as the String overload, and a null inlineContent becomes an empty
 * map. Both overloads keep the Java name Text and are told apart by the type of the first
 * argument.
 */
@JvmName("Text")
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = androidx.compose.material.Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent ?: emptyMap(), onTextLayout ?: {},
    style ?: LocalTextStyle.current,
)

/**
 * The edge of the ticket that the notch bulges towards.
 */
enum class TicketSide { LEFT, RIGHT }

/** The round notch of a ticket's edge: a half oval bulging towards [side]. */
class TicketShape(private val side: TicketSide) : Shape {
    /**
     * The oval is twice the shape's width and exactly its height, so half of it lies inside the
     * shape's bounds.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For a 20 by 40 shape, LEFT places the oval at x 0..40, so its left half is in bounds;
        // RIGHT places it at x -20..20, so its right half is in bounds.
        val left = if (side == TicketSide.RIGHT) -size.width else 0f
        return Outline.Generic(Path().apply { addOval(Rect(left, 0f, left + 2 * size.width, size.height)) })
    }
}

/** Variant 1 gives a click haptic before running [action]. */
class HapticFeedbackAction(
    private val performer: HapticFeedbackPerformer,
    private val action: Function0<Unit>,
    private val variant: Int,
) : () -> Unit {
    /**
     * Any variant other than 1 runs the action with no haptic.
     */
    override fun invoke() {
        if (variant == 1) performer.performClick()
        // The haptic has already fired by this point, even if the action throws.
        action()
    }
}
