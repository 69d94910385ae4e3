// Fewest-lines stand-ins for classes and helpers that only the library copies (Compose, Coil) use:
// no other copy and no served library class holds them (the served ones are internal or differ).
package unnamed

import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.unit.IntOffset
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

interface AccessibilityScanner

/**
 * EMPTY is the object itself, and buffer is one zero-length array shared by every reader, so any
 * index into it throws and nothing can be stored in it.
 */
internal object EmptyHolder { val EMPTY = this; val buffer = arrayOfNulls<Any?>(0) }

interface RetainedStateScope { fun state(): RetainedValue }
interface RetainedValue { var currentValue: Any?; val initialValue: Any? }

class ParsedSignature(
    val isCall: Boolean, val isInline: Boolean, val name: String?, val fileName: String?,
    val parameters: List<*>, val hash: String?, val locations: List<*>, val signature: String,
)

interface gs4 { fun a(): ImageRequest }

interface ChoreographerHolder { val choreographer: Choreographer }

class SortedEntry(var location: Int)

interface FloatArrayHolder { val values: FloatArray }

interface Qualifier

interface ViewStateHolder { val view: View }

interface TouchHandlerHolder { val onTouchEvent: (MotionEvent) -> Unit }

interface ProgressOwner { val progress: ProgressValue }
interface ProgressValue { suspend fun update(value: Float) }



/**
 * Rounds to one decimal place, half away from zero, and formats the quotient with Float.toString,
 * so whole values keep a trailing .0: 3f gives "3.0".
 */
internal fun Float.toStringAsFixed(): String {
    if (isNaN()) return "NaN"
    // NaN and the infinities are answered as words before scaling, because toInt would turn NaN
    // into 0 and an infinity into an Int bound.
    if (isInfinite()) return if (this < 0f) "-Infinity" else "Infinity"
    val scaled = this * 10f
    val truncated = scaled.toInt()
    // The dropped fraction decides the step: 2.46f scales to about 24.6 and truncates to 24, and
    // the fraction 0.6 steps up to 25, giving "2.5"; -2.46f truncates toward zero to -24, and the
    // fraction -0.6 steps down to -25, giving "-2.5".
    return ((if (scaled - truncated >= 0.5f) truncated + 1 else if (scaled - truncated <= -0.5f) truncated - 1 else truncated) / 10f).toString()
}

/**
 * Clamps start and end separately into 0..length: with length 5, TextRange(3, 9) becomes
 * TextRange(3, 5).
 */
internal fun coerceRange(length: Int, range: TextRange): TextRange = range.coerceIn(0, length)

/**
 * Both members return their argument unchanged, so a save followed by a restore gives back the
 * same value.
 */
object SaveHelpers { fun save(value: Any?): Any? = value; fun restore(value: Any?): Any? = value }

/**
 * Both lambdas run with SaveHelpers as receiver, so they can call save and restore directly;
 * restore is allowed to answer null.
 */
class ValueSaver<T>(val save: SaveHelpers.(T) -> Any?, val restore: SaveHelpers.(Any) -> T?)

/**
 * The companion members take the raw Long rather than the wrapper, and areEqual compares those
 * bits directly, not any decoded coordinates.
 */
@JvmInline
value class PackedOffset(val packed: Long) {
    companion object {
        fun toStringPacked(packed: Long): String = Offset(packed).toString()
        fun fromPacked(packed: Long): PackedOffset = PackedOffset(packed)
        fun areEqual(a: Long, b: Long): Boolean = a == b
    }
}


/**
 * Throws IllegalArgumentException with the message as given; the Nothing return type lets a call
 * end the caller's branch.
 */
fun preconditionFailed(message: String): Nothing = throw IllegalArgumentException(message)
/**
 * error() throws IllegalStateException, and the three functions below only forward here, so each
 * of them gives the same message, for example "CompositionLocal LocalDensity not present".
 */
fun noLocalProvidedFor(name: String): Nothing = error("CompositionLocal $name not present")
fun missingCompositionLocal(name: String): Nothing = noLocalProvidedFor(name)
fun missingLocal(name: String): Nothing = noLocalProvidedFor(name)
fun localNotProvided(name: String): Nothing = noLocalProvidedFor(name)


interface StateOwner { val onStopped: suspend CoroutineScope.(PackedOffset) -> Unit }
interface TranslationDispatcher { fun dispatch(request: Modifier.Node) }
interface DurationSpec

typealias ProgressRange = ClosedFloatingPointRange<Float>
/**
 * Builds an inclusive range without checking the order of its ends: FloatProgressRange(1f, 0f) is
 * an empty range, not an error.
 */
fun FloatProgressRange(start: Float, endInclusive: Float): ProgressRange = start..endInclusive

typealias SlideAnimationSpec = FiniteAnimationSpec<IntOffset>

/**
 * Same result as toStringAsFixed: 0.25f scales to 2.5, and the fraction 0.5 steps up to 3, giving
 * "0.3".
 */
internal fun Float.format1(): String = toStringAsFixed()
interface ScaleConverter { fun toSp(f: Float): Float; fun toDp(f: Float): Float }

interface CallbackInterface
interface ValueItem
interface PaintProvider
interface ShapeSource
interface CacheEntry


class EmptyNode : Modifier.Node()
class TagNode(var tag: String) : Modifier.Node()
class KeyEventNode(
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    var onPreKeyEvent: ((KeyEventWrapper) -> Boolean)?,
) : Modifier.Node()

class IntStateHolder(var value: Int) { fun setIntValue(value: Int) { this.value = value } }
/**
 * Only firstIndex changes after construction; update replaces it outright, with no clamping
 * against windowSize or extraItemCount.
 */
class IndexWindow(var firstIndex: Int, val windowSize: Int, val extraItemCount: Int) {
    fun update(index: Int) { firstIndex = index }
}

@JvmInline value class Specified(val packed: Long)
@JvmInline value class Span(val packed: Long)

/**
 * As a CancellationException, throwing it ends a coroutine as cancelled rather than failed, so
 * parent scopes do not treat it as an error.
 */
class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")

@JvmInline value class HdrTransfer(val id: Int)
object HdrConstants { val Bt2020Hlg = HdrTransfer(1); val Bt2020Pq = HdrTransfer(2) }

interface TapEvent
class TapEndEvent(val press: TapEvent)
interface InteractionOwner { val interactionChannel: kotlinx.coroutines.flow.MutableSharedFlow<Any>? }

interface ContextMenuSession
open class ContextMenuComponent(val key: Any)

interface LayoutModifierState { suspend fun onLongPress(collecting: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) }
interface PriorityTaskRunner { suspend fun execute(priority: TaskPriority) }
enum class TaskPriority { Default }


class FocusCursor(val id: Int)
/**
 * Searches depth-first in child index order for the first view whose id equals cursor.id, testing
 * each view before its children and answering null when none matches. skip is compared by identity
 * only against root's direct children, since the recursion passes null, and a skipped child's
 * subtree is not searched. Views without an id report View.NO_ID, so a cursor holding that id
 * matches the first such view reached.
 */
fun findNext(root: View, cursor: FocusCursor, skip: View?): View? {
    if (root.id == cursor.id) return root
    if (root is android.view.ViewGroup) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child !== skip) findNext(child, cursor, null)?.let { return it }
        }
    }
    return null
}

interface OffsetTargetNode { val handler: suspend (PackedOffset) -> Unit }
suspend fun applyOffset(handler: suspend (PackedOffset) -> Unit, offset: PackedOffset) = handler(offset)

class WrapContentNode(
    var direction: androidx.compose.ui.unit.LayoutDirection,
    var unbounded: Boolean,
    var alignmentCallback: (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.LayoutDirection) -> IntOffset,
) : Modifier.Node()

/**
 * A null initial array becomes an empty list.
 */
class LongSetBuilder(initial: LongArray?) { val list = LongListBuffer(initial ?: LongArray(0)) }
class LongListBuffer(initial: LongArray) {
    /**
     * The buffer works on its own copy, so later writes to the caller's array do not show up here,
     * and calls to add never write into it.
     */
    var content: LongArray = initial.copyOf()
    var size = initial.size
    fun add(value: Long) {
        // When the buffer is full, capacity doubles with a floor of 4: an empty buffer grows to 4,
        // then to 8 and 16; slots at or past size hold zeros and are not part of the list.
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = value
    }
}

interface ClassifierHolder {
    val mutex: kotlinx.coroutines.sync.Mutex
    val classifier: android.view.textclassifier.TextClassifier?
    suspend fun newClassifier(): android.view.textclassifier.TextClassifier
}
suspend fun createClassifier(holder: ClassifierHolder) = holder.newClassifier()
/**
 * A null classifier falls back to TextClassifier.NO_OP, so callers always get a non-null
 * classifier.
 */
fun toClassifier(classifier: android.view.textclassifier.TextClassifier?) =
    classifier ?: android.view.textclassifier.TextClassifier.NO_OP

class TraversablePrefetchNode(
    var prefetchState: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState,
) : Modifier.Node()

class HandwritingSlopNode(var callback: () -> Unit) : Modifier.Node()
/** Stands for ui's internal LayoutIdModifier (R8 name sh5; o = layoutId). */
class sh5(var o: Any) : Modifier.Node()

object DensityProviderCompanion
class StackChildView(context: android.content.Context) : View(context)
class StackViewRegistry
interface LookupKey
interface LookupConfig

class HeightNode(var height: androidx.compose.foundation.layout.IntrinsicSize, var enforceIncoming: Boolean) : Modifier.Node()
/** Stands for foundation's internal layout Direction enum (R8 name eo2). */
enum class eo2 { Vertical, Horizontal, Both }
class DirectionalFractionNode(var direction: eo2, var fraction: Float) : Modifier.Node()

/** Key(nativeKeyCode): the native key code in the upper 32 bits, as ui's android Key(Int) packs it. */
object KeyCodeFactory { fun create(nativeKeyCode: Int) = KeyCode(nativeKeyCode.toLong() shl 32) }
/**
 * Keeps the order of the arguments and yields one KeyCode per native code, each built by
 * KeyCodeFactory.create: 1 becomes KeyCode(0x100000000).
 */
object CodeHelpers { fun createKeyCodes(vararg nativeKeyCodes: Int) = nativeKeyCodes.map(KeyCodeFactory::create) }

/** BlendMode.SrcIn (5), the default tint mode of ColorFilter.tint. */
object BlendModes { const val defaultTintMode = 5; const val srcIn = 5
    /** AndroidPaint: ui-graphics BlendMode.toPorterDuffMode. */
    @JvmStatic fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = when (mode) {
        // Each listed code maps to one PorterDuff mode; any other value, such as 3 or a negative
        // number, reaches the else branch and yields SRC_OVER.
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    } }
/** Copy of graphics' BlendModeColorFilter for the SrcIn tint that ColorFilterHolder.create makes. */
class BlendTintFilter(val color: Long, val blendMode: Int, native: android.graphics.ColorFilter?) : ColorFilterHolder(
    native ?: android.graphics.PorterDuffColorFilter(
        androidx.compose.ui.graphics.Color(color.toULong()).toArgb(),
        android.graphics.PorterDuff.Mode.SRC_IN,
    )
)

class SizeNode(
    var minWidth: androidx.compose.ui.unit.Dp, var minHeight: androidx.compose.ui.unit.Dp,
    var maxWidth: androidx.compose.ui.unit.Dp, var maxHeight: androidx.compose.ui.unit.Dp,
    var enforceIncoming: Boolean,
) : Modifier.Node()

class HorizontalNode(var horizontal: androidx.compose.ui.Alignment.Horizontal) : Modifier.Node()
class MergeSemanticsNode(
    var mergeDescendants: Boolean,
    var isClearingSemantics: Boolean,
    var properties: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit,
) : Modifier.Node()
interface ConstantValue

interface AnimationRunner { fun animate(target: Any?, value: Float, spec: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? }
interface MotionController { fun animate(target: Any?, value: Float, spec: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? }
interface BinderDataSource
interface LayoutModifierStateImpl : LayoutModifierState { fun release(); fun needsLaunch(): Boolean }
object PreconditionErrors { fun fail(message: String): Nothing = throw IllegalArgumentException(message) }

/** foundation's TextPreparedSelectionState: the remembered x of vertical caret moves. */
class CaretState { var horizontalPosition: Float? = null }
/**
 * Each call builds a fresh BreakIterator over the whole text, so no position carries over from one
 * lookup to the next.
 */
private fun characterBreaks(text: String) = java.text.BreakIterator.getCharacterInstance().also { it.setText(text) }
private fun wordBreaks(text: String) = java.text.BreakIterator.getWordInstance().also { it.setText(text) }
/**
 * following returns the first word boundary after index, or BreakIterator.DONE (-1) when index is
 * at the last boundary, and it throws IllegalArgumentException for an index outside the text. In
 * "ab cd" the boundaries are 0, 2, 3 and 5, so index 0 gives 2 and index 2 gives 3.
 */
fun nextWordBoundary(text: String, index: Int): Int = wordBreaks(text).following(index)
/**
 * preceding returns the last boundary before index, or DONE at the start: in "ab cd", index 5
 * gives 3.
 */
fun previousWordBoundary(text: String, index: Int): Int = wordBreaks(text).preceding(index)
/**
 * Takes offset before text, the reverse of the word functions; in "abc", offset 1 gives 2.
 */
fun nextGraphemeBoundary(offset: Int, text: String): Int = characterBreaks(text).following(offset)
fun previousGraphemeBoundary(offset: Int, text: String): Int = characterBreaks(text).preceding(offset)
fun packTextRange(start: Int, end: Int): TextRange = TextRange(start, end)

/** The onDispose result of the component-callbacks DisposableEffect: unregisters what was registered. */
class ComponentCallbacksHandle(
    private val context: android.content.Context,
    private val callbacks: android.content.ComponentCallbacks,
) : androidx.compose.runtime.DisposableEffectResult {
    // Unregisters from context.applicationContext, not from context itself, so it can only remove
    // callbacks that were registered with the application context.
    override fun dispose() = context.applicationContext.unregisterComponentCallbacks(callbacks)
}

/** TextUnit's packed unit type (ui-unit: type bits 32..39; Sp = 1 shl 32, Em = 2 shl 32). */
object TimeValue { @JvmStatic fun unwrap(packed: Long): Long = packed and 0xFF00000000L }
/**
 * unitFirst and unitSecond are 1 and 2 shifted to bit 32, the values TimeValue.unwrap leaves after
 * masking: a packed 0x13F800000 unwraps to 0x100000000, which equals unitFirst. isSame compares
 * whole packed values, so two values with the same unit but different magnitudes are not the same.
 */
object TimeUnitValue {
    @JvmField val unitFirst = 0x100000000L
    @JvmField val unitSecond = 0x200000000L
    @JvmStatic fun isSame(a: Long, b: Long) = a == b
}

/** ExpandAction's expand() on the EventPayload of LibCStubs (which has setExpanded). */
fun EventPayload.expand() = setExpanded(true)

/** ui-graphics' Matrix.setFrom(android Matrix) into a 4x4 value array (mangled name, not callable from Java). */
fun setMatrixFrom(values: FloatArray, matrix: android.graphics.Matrix) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)

/** foundation's internal FlowLineInfo: the line an item of a contextual flow layout is measured for. */
class PageParams(
    var lineIndex: Int = 0, var positionInLine: Int = 0,
    var maxMainAxisSize: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    var maxCrossAxisSize: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
)

/** ui-graphics Matrix (4x4 values) steps of ui's CalculateMatrixToWindowApi21, on raw value arrays. */
object MatrixValues {
    fun reset(values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).reset()
    fun translate(values: FloatArray, x: Float, y: Float) = androidx.compose.ui.graphics.Matrix(values).translate(x, y)
}
/**
 * Only swaps the argument order of setMatrixFrom, so the android Matrix is read into values.
 */
object MatrixConversions { fun copyToValues(matrix: android.graphics.Matrix, values: FloatArray) = setMatrixFrom(values, matrix) }
/** preConcat(values, other): values = other x values (ui's private preTransform). */
object MatrixMath {
    /**
     * Works on a copy of other so the caller's other array stays untouched. timesAssign multiplies
     * that copy by a Matrix over values, and copyInto writes the product back as the last step, so
     * values is not overwritten while the product is still being computed from it.
     */
    fun preConcat(values: FloatArray, other: FloatArray) {
        val result = androidx.compose.ui.graphics.Matrix(other.copyOf())
        result.timesAssign(androidx.compose.ui.graphics.Matrix(values))
        result.values.copyInto(values)
    }
}
