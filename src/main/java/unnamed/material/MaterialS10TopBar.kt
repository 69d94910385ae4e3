@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed.material

// Shim: the made-up names of ExpandedSheetContent.kt, the app's copy of material3
// 1.4.0 DefaultSingleRowTopAppBarOverride.SingleRowTopAppBar (javap -c), with the scroll behaviour R8 found null.

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** material3 SingleRowTopAppBarOverride, with the scope passed as a parameter. */
internal interface ExpandedContentRenderer {
    @Composable
    fun RenderExpandedContent(viewModel: LazyHorizontalGridViewModel)
}

internal typealias LazyHorizontalGridViewModel = SingleRowTopAppBarOverrideScope
internal typealias MotionToken = MotionSchemeKeyTokens

internal val SingleRowTopAppBarOverrideScope.titleAlignment: Alignment.Horizontal get() = titleHorizontalAlignment
val TopAppBarColors.navigationIconColor: Color get() = navigationIconContentColor
val TopAppBarColors.titleColor: Color get() = titleContentColor
val TopAppBarColors.subtitleColor: Color get() = subtitleContentColor
val TopAppBarColors.actionIconColor: Color get() = actionIconContentColor
fun Dp.isFinite(): Boolean = value.isFinite()

/** require(expandedHeight finite) (ExpandedSheetContent) and check(scale >= 0) (AnimationUtils). */
object Checks {
    fun throwIllegalStateWithMessage(message: String) = unnamed.Checks.illegalArgument(message)

    /** check(...) { message }: the message as an IllegalStateException. */
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** The target container color: the scrolled color once content overlaps the bar by more than 1 %. */
internal class TargetContainerColor(private val scope: SingleRowTopAppBarOverrideScope) : () -> Color {
    override fun invoke(): Color {
        val overlappingFraction = scope.scrollBehavior?.state?.overlappedFraction ?: 0f
        return scope.colors.containerColor(if (overlappingFraction > 0.01f) 1f else 0f)
    }
}

@Composable
internal fun rememberMotionSpec(token: MotionToken): FiniteAnimationSpec<Color> = token.value()

@Composable
fun animateContainerColor(targetValue: Color, animationSpec: FiniteAnimationSpec<Color>): State<Color> =
    animateColorAsState(targetValue, animationSpec)

fun Modifier.drawContainer(onDraw: DrawScope.() -> Unit): Modifier = drawBehind(onDraw)

/** The bar's background (kind 0): the animated container color over the whole bar. */
class ContainerDrawer(private val color: State<Color>, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(color = color.value)
}

/** The bar's semantics (kind 27): a traversal group. */
class BarSemantics(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}

/** pointerInput(Unit) {}: the bar takes the pointer events that reach it. */
object BarPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

fun Modifier.insetsPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)
fun Modifier.clipContent(): Modifier = clipToBounds()

/** scrolledOffset = scrollBehavior?.state?.heightOffset ?: 0f, with the null scroll behaviour of the copy. */
internal class DefaultScrolledOffset : FloatProducer {
    override fun invoke(): Float = 0f
}

/** The title alpha (kind 10): fully opaque. */
class LayoutValueProducer(private val kind: Int) : () -> Float {
    override fun invoke(): Float = 1f
}

object TitleDefaults {
    val arrangement: Arrangement.Vertical get() = Arrangement.Center
}

/** The actions row: the scope's actions at the end, centred vertically. */
@Composable
internal fun ActionsRowContent(scope: SingleRowTopAppBarOverrideScope) {
    Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically, content = scope.actions)
}

/** material3 TopAppBarLayout with titleBottomPadding 0 and hideTitleSemantics false, as the copy calls it. */
@Composable
internal fun TopBarLayout(
    modifier: Modifier, scrolledOffset: FloatProducer, navigationIconContentColor: Color, titleContentColor: Color,
    subtitleContentColor: Color, actionIconContentColor: Color, title: @Composable () -> Unit, titleTextStyle: TextStyle,
    subtitle: (@Composable () -> Unit)?, subtitleTextStyle: TextStyle, titleAlpha: () -> Float,
    titleVerticalArrangement: Arrangement.Vertical, titleHorizontalAlignment: Alignment.Horizontal,
    navigationIcon: @Composable () -> Unit, actions: @Composable () -> Unit, height: Dp,
) {
    MaterialS10Bridge.topAppBarLayout(
        modifier, scrolledOffset, navigationIconContentColor.value.toLong(), titleContentColor.value.toLong(),
        actionIconContentColor.value.toLong(), subtitleContentColor.value.toLong(), title, titleTextStyle, subtitle,
        subtitleTextStyle, titleAlpha, titleVerticalArrangement, titleHorizontalAlignment, 0, false, navigationIcon, actions,
        height.value, currentComposer, 0, 0
    )
}
