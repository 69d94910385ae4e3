// Shims for unnamed/TextLayoutMeasurePolicy.kt, a copy of foundation 1.9.4 CoreTextField's measure policy
// (CoreTextFieldKt$CoreTextField$5$1$1$2): the made-up names it uses, each pointed at the library member it stands
// for (javap foundation / ui-text / ui-unit / runtime 1.9.4). Package unnamed.text so nothing
// clashes with package unnamed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed.text

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

/**
 * MeasurePolicy in the JVM form the copy overrides: the receiver scope as first parameter and Constraints as its Long.
 * maxIntrinsicWidth gets the scope's layout direction, the only thing of the scope it reads (its JVM signature must
 * differ from the extension member's).
 */
interface MeasurePolicyJvmForm : MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Any>, constraints: Long): MeasureResult

    fun maxIntrinsicWidth(scope: LayoutDirection, measurables: List<Any>, height: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(layoutDirection, measurables, height)
}

fun LayoutDirection.getLayoutDirection(): LayoutDirection = this

fun MeasureScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** foundation TextDelegateKt.ceilToIntPx. */
object PixelMath {
    fun ceilToInt(value: Float): Int = value.ceilToIntPx()
}

/** MultiParagraphIntrinsics maxIntrinsicWidth / hasStaleResolvedFonts. */
fun MultiParagraphIntrinsics.c(): Float = maxIntrinsicWidth

fun MultiParagraphIntrinsics.a(): Boolean = hasStaleResolvedFonts

/** MultiParagraph intrinsics / width / height (getLineBottom is FlushStepNames' MultiParagraph.b in package unnamed). */
val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics
val MultiParagraph.d: Float get() = width
val MultiParagraph.e: Float get() = height

/** TextLayoutInput's fields in constructor order; j is the constraints' Long form. */
val TextLayoutInput.a get() = text
val TextLayoutInput.b get() = style
val TextLayoutInput.c get() = placeholders
val TextLayoutInput.d get() = maxLines
val TextLayoutInput.e get() = softWrap
val TextLayoutInput.f get() = overflow
val TextLayoutInput.g get() = density
val TextLayoutInput.h get() = layoutDirection
val TextLayoutInput.i get() = fontFamilyResolver
val TextLayoutInput.j: Long get() = constraints.value

fun TextStyle.hasSameLayoutAttributes(other: TextStyle): Boolean = hasSameLayoutAffectingAttributes(other)

/** Snapshot.Companion's non-observable read members (as Snapshot.withoutReadObservation inlines them). */
object StateSnapshot {
    fun currentThreadSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot

    fun makeCurrentNonObservable(previous: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(previous)

    fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) in its Long form, beside the project's ConstraintsHolder. */
fun unnamed.ConstraintsHolder.Companion.create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints(minWidth, maxWidth, minHeight, maxHeight).value

/** ui-unit ConstraintsKt.constrain(Constraints, IntSize), the size given packed (width shl 32 or height). */
object ConstraintsMath {
    fun constrain(constraints: Long, size: Long): IntSize = Constraints(constraints).constrain(IntSize(size))
}

infix fun IntSize.shr(bitCount: Int): Long = packedValue shr bitCount

infix fun IntSize.and(mask: Long): Long = packedValue and mask

typealias OverflowMode = TextOverflow

typealias Triplet<A, B, C> = Triple<A, B, C>

/** foundation's internal LegacyTextFieldState, visible to the copy (an import of the internal class itself loses to
 * the project's written interface unnamed.MutableSelectionState). */
internal typealias LegacyState = LegacyTextFieldState

/** TextLayoutResultProxy(value, decorationBoxCoordinates = ...), innerTextFieldCoordinates left at its default. */
internal fun TextLayoutProxy(value: TextLayoutResult, decorationCoordinates: LayoutCoordinates?): TextLayoutResultProxy =
    TextLayoutResultProxy(value, decorationBoxCoordinates = decorationCoordinates)

internal val TextLayoutResultProxy.decorationCoordinates: LayoutCoordinates? get() = decorationBoxCoordinates

/**
 * LegacyTextFieldState's private layoutResultState, as the copy writes it: through the public setLayoutResult (which
 * writes that state and clears isLayoutResultStale, as the copy does next).
 */
internal val LegacyTextFieldState.layoutResultState: MutableState<TextLayoutResultProxy?>
    get() = object : MutableState<TextLayoutResultProxy?> {
        override var value: TextLayoutResultProxy?
            get() = this@layoutResultState.layoutResult
            set(v) { this@layoutResultState.layoutResult = v }
        override fun component1(): TextLayoutResultProxy? = value
        override fun component2(): (TextLayoutResultProxy?) -> Unit = { value = it }
    }

/**
 * LegacyTextFieldState.isLayoutResultStale, whose setter is private; the copy only clears it, right after writing the
 * layout result (setLayoutResult clears it): writing the current result again does the same; setting it does nothing.
 */
internal var LegacyTextFieldState.layoutResultStale: Boolean
    get() = isLayoutResultStale
    set(value) {
        if (!value) layoutResult = layoutResult
    }

/** The state behind LegacyTextFieldState.minHeightForSingleLineField (its public getter and setter). */
internal val LegacyTextFieldState.singleLineHeight: MutableState<Dp>
    get() = object : MutableState<Dp> {
        override var value: Dp
            get() = this@singleLineHeight.minHeightForSingleLineField
            set(v) { this@singleLineHeight.minHeightForSingleLineField = v }
        override fun component1(): Dp = value
        override fun component2(): (Dp) -> Unit = { value = it }
    }

/**
 * CoreTextField's private notifyFocusedRect(state, value, offsetMapping), written as the library's (CoreTextFieldKt,
 * javap -c, foundation 1.9.4); the project's TextFieldValue copy is converted to the library's.
 */
internal object TextFieldFocus {
    fun notifyFocusedRect(
        state: LegacyTextFieldState,
        value: unnamed.TextFieldValue,
        offsetMapping: androidx.compose.ui.text.input.OffsetMapping
    ) {
        Snapshot.withoutReadObservation {
            val layoutResult = state.layoutResult ?: return
            val inputSession = state.inputSession ?: return
            val layoutCoordinates = state.layoutCoordinates ?: return
            TextFieldDelegate.notifyFocusedRect(
                androidx.compose.ui.text.input.TextFieldValue(value.text, value.selection, value.composition),
                state.textDelegate,
                layoutResult.value,
                layoutCoordinates,
                inputSession,
                state.hasFocus,
                offsetMapping
            )
        }
    }
}

fun Density.toDp(px: Int): Dp = px.toDp()

/** MapsKt.mapOf(vararg pairs). */
object MapFactory {
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** The text baselines CoreTextField reports (AlignmentLineKt FirstBaseline / LastBaseline). */
object TextBaselines {
    val firstBaseline = FirstBaseline
    val lastBaseline = LastBaseline
}

/**
 * LambdaDispatch kind 16 (unnamed/LambdaDispatch.java, out of the build): CoreTextField layout's empty placement
 * block. Point the file back at LambdaDispatch when that comes in.
 */
fun emptyPlacement(@Suppress("UNUSED_PARAMETER") kind: Int): Placeable.PlacementScope.() -> Unit = {}
