/*
 * Pins down small UI-kit rules with plain numbers. It covers popup placement around an anchor and
 * flipping at window edges, overscroll that stops at a limit, a frame callback that advances a
 * value by speed times elapsed time, a boolean-or-colour mapper, an intrinsic-size wrapper, and
 * the error screen's texts and retry. Most checks call the objects directly; only the error screen
 * is composed in an activity.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import unnamed.uis11.IntMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UiKitRulesTest {
    /**
     * A 1000 by 800 window, a 40 by 40 anchor at (100, 400), and an 80 by 50 popup. Every expected
     * offset below follows from these sizes and the gap of 10.
     */
    private val window = IntSize(1000, 800)
    private val anchor = IntRect(100, 400, 140, 440)
    private val popup = IntSize(80, 50)

    /**
     * The 10 passed to AlignedPositionProvider is the gap that appears in the expected offsets.
     */
    private fun position(placement: Placement, anchor: IntRect = this.anchor, dir: LayoutDirection = LayoutDirection.Ltr) =
        AlignedPositionProvider(placement, 10).calculatePosition(anchor, window, dir, popup)

    @Test
    fun popupPlacesAroundAnchorAndFlipsAtEdges() {
        // Below: x centres the popup on the anchor, 100 + (40 - 80) / 2 = 80, and y = anchor
        // bottom 440 + 10 = 450. In the next case, 790 + 10 + 50 is past 800, so the popup goes
        // above at 750 - 10 - 50 = 690.
        assertEquals(IntOffset(80, 450), position(Placement.Below))
        // Too low to fit below: goes above.
        assertEquals(IntOffset(80, 690), position(Placement.Below, IntRect(100, 750, 140, 790)))
        // Above: y = 400 - 10 - 50 = 340. Next, an anchor at the top edge leaves no room above, so
        // the popup goes below at 50 + 10 = 60.
        assertEquals(IntOffset(80, 340), position(Placement.Above))
        // No room above: goes below.
        assertEquals(IntOffset(80, 60), position(Placement.Above, IntRect(100, 0, 140, 50)))
        // Left: x = 100 - 10 - 80 = 10, and y centres vertically, 400 + (40 - 50) / 2 = 395. Next,
        // an anchor at x 0 leaves no room on the left, so the popup goes right at 40 + 10 = 50.
        assertEquals(IntOffset(10, 395), position(Placement.Left))
        // No room on the left: goes right.
        assertEquals(IntOffset(50, 395), position(Placement.Left, IntRect(0, 400, 40, 440)))
        // Right: x = anchor right 140 + 10 = 150.
        assertEquals(IntOffset(150, 395), position(Placement.Right))
        // In right-to-left layout, Start gives the same position as Right, and End the same as
        // Left.
        assertEquals(position(Placement.Right), position(Placement.Start, dir = LayoutDirection.Rtl))
        assertEquals(position(Placement.Left), position(Placement.End, dir = LayoutDirection.Rtl))
    }

    @Test
    fun overscrollCountsAThirdPastTheThresholdAndStopsAtTheLimit() {
        val pull = mutableFloatStateOf(0f)
        // Threshold 100 and limit 150; the pull distance is written into the given state.
        val clamp = OverscrollClamp(100f, 150f, pull)
        // One pointer change is reused for every call; the amounts come from the second argument.
        val change = PointerInputChange(PointerId(0), 0L, Offset.Zero, true, 0L, Offset.Zero, false, false)
        // A negative delta pulls. 80 is below the threshold, so it counts in full.
        clamp.invoke(change, -80f)
        assertEquals(80f, pull.floatValue, 0.001f)
        // Pushing back by 40 leaves the pull at 80.
        clamp.invoke(change, 40f)
        assertEquals(80f, pull.floatValue, 0.001f)
        clamp.invoke(change, -70f)
        // Pulling 70 more would reach 150 if it all counted. The expected 115 means the part past
        // 100 counts only partly.
        assertEquals(115f, pull.floatValue, 0.001f)
        // A pull of 500 stops at the limit of 150.
        clamp.invoke(change, -500f)
        assertEquals(150f, pull.floatValue, 0.001f)
    }

    @Test
    fun frameCallbackAdvancesBySpeedTimesElapsedMillis() {
        // The last frame time is kept in milliseconds and starts at 1000.
        val last = Ref.LongRef().apply { element = 1000L }
        val value = mutableFloatStateOf(0f)
        val callback = FloatAnimationFrameCallback(last, value, 0.5f)
        // Frame times are given in nanoseconds. 1016 ms is 16 ms after the last frame, so the
        // value grows by 0.5 * 16 = 8.
        callback(1016L * 1_000_000L)
        assertEquals(8f, value.floatValue, 0.001f)
        // The same frame time again means 0 ms have passed, so the value stays at 8 and the stored
        // time is now 1016.
        callback(1016L * 1_000_000L)
        assertEquals(8f, value.floatValue, 0.001f)
        assertEquals(1016L, last.element)
    }

    @Test
    fun resultMapperGivesUnspecifiedForFalseAndTheColourOtherwise() {
        // ResultMapper accepts a boolean or an int colour. false maps to Unspecified, and
        // 0xFFFF0000 read as an ARGB int is opaque red.
        assertEquals(Color.Unspecified, ResultMapper(false))
        assertEquals(Color.Red, ResultMapper(0xFFFF0000.toInt()))
    }

    // A width intrinsic is asked at the height bound and keeps that height; a height intrinsic the reverse.
    @Test
    fun intrinsicWrapperAsksAcrossTheOtherAxis() {
        // Width intrinsics are half the given height, and height intrinsics are three times the
        // given width.
        val child = object : IntrinsicMeasurable {
            override val parentData: Any? = null
            override fun minIntrinsicWidth(height: Int) = height / 2
            override fun maxIntrinsicWidth(height: Int) = height / 2
            override fun minIntrinsicHeight(width: Int) = width * 3
            override fun maxIntrinsicHeight(width: Int) = width * 3
        }
        // Wraps the child in IntMapper and then in the constrained measurable, and measures under
        // a maximum of 100 by 40.
        fun size(mode: IntrinsicSizing.IntrinsicMinMax, dimension: IntrinsicSizing.IntrinsicDimension) =
            IntrinsicSizing.ConstrainedMeasurable(IntMapper(child), mode, dimension)
                .measure(Constraints(maxWidth = 100, maxHeight = 40)).let { IntSize(it.width, it.height) }
        // Width asked at height 40 gives 40 / 2 = 20, and the height stays 40.
        assertEquals(IntSize(20, 40), size(IntrinsicSizing.IntrinsicMinMax.Max, IntrinsicSizing.IntrinsicDimension.Width))
        // Height asked at width 100 gives 100 * 3 = 300, which is kept even though it exceeds
        // maxHeight 40.
        assertEquals(IntSize(100, 300), size(IntrinsicSizing.IntrinsicMinMax.Min, IntrinsicSizing.IntrinsicDimension.Height))
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun errorScreenRendersAndRetries() {
        var retries = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Shows the texts m and r, and the lambda counts retries. The current composer and 0
            // are passed as the last two arguments.
            ErrorScreenKt.showErrorWithRetry("m", "r", { retries++ }, Modifier.testTag("error"), currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        // Finds the first Compose root in the view tree, as in the other screen tests.
        fun find(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val nodes = find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "m" in texts && "r" in texts)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "error" })
        // The first clickable node in tree order is taken as the retry action, and exactly one
        // retry must follow.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, retries)
    }
}
