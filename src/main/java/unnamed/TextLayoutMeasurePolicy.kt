/*
 * Measures a text field's text. measure reads the previous layout from textState without recording
 * that read, reuses it when every layout input and relevant constraint is unchanged, and otherwise
 * lays the text out again from textDelegate's intrinsics. A changed result is published back into
 * textState, reported to onLayoutChanged and used to update the focused rectangle, and the
 * first-line height is stored in dp. layoutIntrinsics must run before paragraphIntrinsics is read,
 * or the read throws. Sizes travel packed in a Long, with the width in the upper 32 bits and the
 * height in the lower 32.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.layout.MeasureScope as MeasureResult
import androidx.compose.ui.text.TextLayoutResult as TextStyle
import unnamed.text.LegacyState as MutableSelectionState
import androidx.compose.ui.text.input.OffsetMapping as TextSelectionPainter
import androidx.compose.ui.unit.Density as ScopeUpdateAction
import androidx.compose.ui.layout.MeasureResult as MapView
import unnamed.text.MeasurePolicyJvmForm as ComposeModifier
import unnamed.text.emptyPlacement as LambdaDispatch
import unnamed.text.*
internal class TextLayoutMeasurePolicy(
    val textState: MutableSelectionState,
    val onLayoutChanged: (TextStyle) -> Unit,
    val textStyle: TextFieldValue,
    val layoutHelper: TextSelectionPainter,
    val density: ScopeUpdateAction,
    val singleLineFlag: Int
) : ComposeModifier {
    // Ignores the height and measurables. It computes intrinsics for the scope's layout direction
    // and rounds the c() value up, e.g. 87.2 becomes 88.
    override fun maxIntrinsicWidth(
        scope: LayoutDirection2,
        measurables: List<Any>,
        height: Int
    ): Int {
        textState.textDelegate.layoutIntrinsics(scope.getLayoutDirection())
        val paragraphIntrinsics = textState.textDelegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return PixelMath.ceilToInt(paragraphIntrinsics.c())
    }

    override fun measure(scope: MeasureResult, measurables: List<Any>, constraints: Long): MapView {
        // Read the previous layout without recording the read in the current snapshot.
        val previousSnapshot = StateSnapshot.currentThreadSnapshot()
        val readObserver = previousSnapshot?.readObserver()
        val nonObservableSnapshot = StateSnapshot.makeCurrentNonObservable(previousSnapshot)
        val layoutProxy = try {
            textState.layoutResult
        } finally {
            // The restore sits in finally so that the caller's snapshot and read observer come
            // back even if the read throws.
            StateSnapshot.restoreNonObservable(previousSnapshot, nonObservableSnapshot, readObserver)
        }
        // This is null on the first measure, which forces a fresh layout.
        val previousResult = layoutProxy?.value

        val textDelegate = textState.textDelegate
        val layoutDirection = scope.getLayoutDirection()
        val overflow = textDelegate.overflow
        val softWrap = textDelegate.softWrap
        var maxLines = textDelegate.maxLines

        // Reuse the previous layout when nothing that affects it has changed.
        var reusedResult: TextStyle? = null
        if (previousResult != null) {
            val layoutInput = previousResult.layoutInput
            val multiParagraph = previousResult.multiParagraph
            val previousConstraints = layoutInput.j
            // Each stored input field must equal its current counterpart on textDelegate, but the
            // style only needs the same layout attributes. The minimum width must always match.
            // The maximum width and height must also match unless the text neither wraps nor
            // ellipsizes.
            if (!multiParagraph.a.a() &&
                layoutInput.a == textDelegate.text &&
                layoutInput.b.hasSameLayoutAttributes(textDelegate.style) &&
                layoutInput.c == textDelegate.placeholders &&
                layoutInput.d == maxLines &&
                layoutInput.e == softWrap &&
                layoutInput.f == overflow &&
                layoutInput.g == textDelegate.density &&
                layoutInput.h == layoutDirection &&
                layoutInput.i == textDelegate.fontFamilyResolver &&
                ConstraintsHolder.minWidth(constraints) == ConstraintsHolder.minWidth(previousConstraints) &&
                ((!softWrap && overflow != OverflowMode.Ellipsis) ||
                    (ConstraintsHolder.maxWidth(constraints) == ConstraintsHolder.maxWidth(previousConstraints) &&
                        ConstraintsHolder.maxHeight(constraints) == ConstraintsHolder.maxHeight(previousConstraints)))
            ) {
                // The new input keeps the old text and settings but takes the current style and
                // constraints, so the next comparison runs against these constraints.
                val reusedInput = androidx.compose.ui.text.n(
                    layoutInput.a,
                    textDelegate.style,
                    layoutInput.c,
                    layoutInput.d,
                    layoutInput.e,
                    layoutInput.f,
                    layoutInput.g,
                    layoutInput.h,
                    layoutInput.i,
                    constraints
                )
                // Both values are rounded up and packed, and the mask stops a negative lower half
                // from spilling into the upper bits. E.g. 100.3 and 20.1 give (101 shl 32) or 21,
                // and the size is then clamped to the constraints.
                val size = (PixelMath.ceilToInt(multiParagraph.d).toLong() shl 32) or
                    (PixelMath.ceilToInt(multiParagraph.e).toLong() and 0xffffffffL)
                val layoutSize = ConstraintsMath.constrain(constraints, size)
                reusedResult = TextStyle(reusedInput, previousResult.multiParagraph, layoutSize)
            }
        }

        val textLayoutInfo = reusedResult ?: run {
            textDelegate.layoutIntrinsics(layoutDirection)
            val minWidth = ConstraintsHolder.minWidth(constraints)
            // The width only matters when the text wraps or is ellipsized.
            var maxWidth = if ((softWrap || overflow == OverflowMode.Ellipsis) &&
                ConstraintsHolder.hasBoundedWidth(constraints)
            ) {
                // Otherwise Int.MAX_VALUE is used. For example, a non-wrapping field without
                // ellipsis then takes its width from the intrinsic value below.
                ConstraintsHolder.maxWidth(constraints)
            } else {
                Int.MAX_VALUE
            }
            if (!softWrap && overflow == OverflowMode.Ellipsis) {
                // Only the local maxLines is forced. The stored layout input keeps
                // textDelegate.maxLines, so the reuse check above still matches it.
                maxLines = 1
            }
            // With differing bounds, the width is the rounded-up intrinsic value clamped into
            // them. With min 0 and max 300, a value of 120.4 gives 121 and a value of 500 gives
            // 300.
            if (minWidth != maxWidth) {
                val intrinsics = textDelegate.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = PixelMath.ceilToInt(intrinsics.c()).coerceIn(minWidth, maxWidth)
            }
            val paragraphIntrinsics = textDelegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val maxHeight = ConstraintsHolder.maxHeight(constraints)
            // Only the upper bounds are passed on; the minimum width is applied afterwards by
            // constrain.
            val paragraphConstraints = ConstraintsHolder.create(0, maxWidth, 0, maxHeight)
            val multiParagraph = androidx.compose.ui.text.f(
                paragraphIntrinsics,
                paragraphConstraints,
                maxLines,
                textDelegate.overflow
            )
            val size = (PixelMath.ceilToInt(multiParagraph.d).toLong() shl 32) or
                (PixelMath.ceilToInt(multiParagraph.e).toLong() and 0xffffffffL)
            val layoutSize = ConstraintsMath.constrain(constraints, size)
            val layoutInput = androidx.compose.ui.text.n(
                textDelegate.text,
                textDelegate.style,
                textDelegate.placeholders,
                textDelegate.maxLines,
                textDelegate.softWrap,
                textDelegate.overflow,
                textDelegate.density,
                layoutDirection,
                textDelegate.fontFamilyResolver,
                constraints
            )
            TextStyle(layoutInput, multiParagraph, layoutSize)
        }

        val layoutSize = textLayoutInfo.size
        // Unpacks the size: the upper 32 bits become the width and the lower 32 bits become the
        // height.
        val measured = Triplet(
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xffffffffL).toInt(),
            textLayoutInfo
        )
        val width = measured.first
        val height = measured.second
        val result = measured.third

        // Check if the text layout has been changed before notifying callback and invalidating.
        if (previousResult != result) {
            // This is reached only when the result differs by its type's equality. The new proxy
            // keeps the previous decoration coordinates, and the stale flag is cleared before the
            // callback and the focus update run.
            val decorationCoordinates = layoutProxy?.decorationCoordinates
            textState.layoutResultState.value =
                TextLayoutProxy(result, decorationCoordinates = decorationCoordinates)
            textState.layoutResultStale = false
            onLayoutChanged(result)
            TextFieldFocus.notifyFocusedRect(textState, textStyle, layoutHelper)
        }

        // Height of the first line, only kept for single-line fields.
        val firstLineBottom =
            if (singleLineFlag == 1) PixelMath.ceilToInt(result.multiParagraph.b(0)) else 0
        // The stored value is zero whenever singleLineFlag is anything other than 1. density
        // converts the pixel value to dp.
        textState.singleLineHeight.value = density.toDp(firstLineBottom)

        // The first and last baselines are exposed as alignment lines.
        return scope.layout(
            width,
            height,
            MapFactory.of(
                TextBaselines.firstBaseline to Math.round(result.firstBaseline),
                TextBaselines.lastBaseline to Math.round(result.lastBaseline)
            ),
            LambdaDispatch(16)
        )
    }
}
