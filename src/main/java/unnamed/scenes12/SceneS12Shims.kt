@file:JvmName("SceneS12")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed.scenes12

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.BadgeEndRuler
import androidx.compose.material3.BadgeTopRuler
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import androidx.compose.runtime.currentComposer
import unnamed.ThemeColors
import unnamed.sdp
import unnamed.text
import unnamed.HorizontalGap

/*
 * Shims for helper scene: the Kotlin side of unnamed/SceneLambda.java's made-up names
 * (SceneS12Bridge.java holds the Java classes it imports). These are the calls Java can't make itself
 * (mangled value-class members, internal foundation members), the library lambda copies the file builds
 * (ColorLambda), and the small app pieces it calls that no file holds (error text, divider, row gap).
 */

// ---- Modifier.layout bodies (cases 0, 1: material3 IncreaseHorizontal/VerticalSemanticsBounds; 3: material3 badgeBounds) ----

fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

/** The packed value of a boxed Constraints (Java sees it boxed). */
fun packed(constraints: Any): Long = (constraints as Constraints).value

/** Constraints.offset(horizontal, vertical) on the packed value (ConstraintsFactory.create(h, c, v)). */
fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).value

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
    scope.layout(width, height) { placement(this) }

fun layout(scope: MeasureScope, width: Int, height: Int, rulers: (RulerScope) -> Unit, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
    scope.layout(width, height, emptyMap(), { rulers(this) }) { placement(this) }

/**
 * Copy of material3 1.4.0 BadgeKt.badgeBounds's rulers block (badgeBounds$lambda$7$lambda$5): the badge's end ruler at
 * the laid-out width and its top ruler at 0. Kind 1 is the only kind SceneLambda builds.
 */
class LambdaFactory(private val kind: Int) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) = with(scope) {
        BadgeEndRuler provides coordinates.size.width.toFloat()
        BadgeTopRuler provides 0f
    }
}

// ---- case 2: foundation 1.9.4 drawCursorHandle (AndroidCursorHandle.android.kt) ----

/** TextSelectionColors.handleColor. */
fun handleColor(colors: Any?): Long = (colors as TextSelectionColors).handleColor.value.toLong()

@Suppress("UNCHECKED_CAST")
fun drawWithCache(modifier: Modifier, block: Function1<*, *>): Modifier =
    modifier.drawWithCache(block as CacheDrawScope.() -> DrawResult)

/**
 * Copy of foundation 1.9.4 drawCursorHandle's drawWithCache block (drawCursorHandle$1.invoke$lambda$4): a handle
 * image of radius width / 2 tinted with the handle colour, drawn after the content, moved right by the radius and
 * turned 45 degrees about the origin. Kind 0 is the only kind SceneLambda builds.
 */
class ColorLambda(private val color: Long, private val kind: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val radius = size.width / 2f
        val handleImage = createHandleImage(radius)
        val colorFilter = ColorFilter.tint(Color(color.toULong()))
        onDrawWithContent {
            drawContent()
            translate(left = radius) {
                rotate(degrees = 45f, pivot = Offset.Zero) {
                    drawImage(image = handleImage, colorFilter = colorFilter)
                }
            }
        }
    }
}

// ---- modifiers with Dp arguments ----

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** graphicsLayer with only rotationY given (default mask 0x7FF7F: every argument but the eighth is defaulted). */
fun rotationY(modifier: Modifier, degrees: Float): Modifier = modifier.graphicsLayer(rotationY = degrees)

// ---- colours and text alignment (value classes) ----

val white: Long get() = Color.White.value.toLong()

fun argb(argb: Long): Long = Color(argb.toInt()).value.toLong()

val textAlignCenter: Int get() = TextAlign.Center.value

fun textAlign(value: Int): Any = TextAlign(value)

val forwardIcon: ImageVector get() = Icons.Filled.ArrowForward

// ---- material3 / foundation composables with value-class parameters ----

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); mask bit k = argument k defaulted. */
@Composable
fun progressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
    CircularProgressIndicator(
        modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
        color = if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
        trackColor = if (mask and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (mask and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
        gapSize = if (mask and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize),
    )
}

/** material3 Text with a colour, an optional alignment (a boxed TextAlign or null) and a style; the rest are defaults. */
@Composable
fun styledText(text: String, modifier: Modifier, color: Long, textAlign: Any?, style: TextStyle) {
    Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign as TextAlign?, style = style)
}

/** material3 Icon(painter, contentDescription, modifier, tint). */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

// ---- app pieces that no file holds (written from SceneLambda's calls) ----

/** Dividers.Divider(modifier): a material3 horizontal divider under the caller's padding. */
@Composable
fun divider(modifier: Modifier) {
    HorizontalDivider(modifier)
}

/** The gap between a button label and its icon (SpacerHelper): the app's small horizontal gap. */
@Composable
fun rowGap() {
    HorizontalGap.Small()
}

/**
 * The error line a failed list shows (ErrorComposables.ErrorMessage / ErrorTextComposables.ErrorText take no
 * arguments): the app's generic error text, "Something went wrong.", as ErrorScreenKt shows it.
 */
@Composable
fun errorMessage() {
    val horizontal = sdp(16, 6, currentComposer)
    text("Something went wrong.", Modifier.padding(horizontal = Dp(horizontal)), ThemeColors.textPrimary, true,
        MaterialTheme.typography.bodyMedium)
}
