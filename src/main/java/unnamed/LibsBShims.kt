// Fewest-lines stand-ins for the names the library copies in unnamed/ use and no
// file or served public class holds; each block says which copy needs it and what it stands for.
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// AbstractFutureState.java (guava AggregateFutureState): AbstractFuture.TrustedFuture, LazyLogger, AggregateFuture.
class BaseFuture { abstract class TrustedFuture : com.google.common.util.concurrent.AbstractFuture<Any?>() }
class LazyLogger(private val owner: Class<*>) {
    private val logger by lazy { java.util.logging.Logger.getLogger(owner.name) }
    fun get(): java.util.logging.Logger = logger
}
abstract class FutureAggregator(count: Int) : AbstractFutureState(count)

// AbstractTaskFuture.java (guava AbstractFuture.TrustedFuture): the future base with its value field.
abstract class FutureBase {
    @JvmField var value: Any? = null
    abstract fun isCancelled(): Boolean
}
interface TrustedFuture
class FutureSupport { class Cancellation }

// AtomicReferenceUpdaterHelper.java (guava SafeAtomicHelper): the future state, its listener/waiter nodes.
class AccessMarker
open class FutureStateBase {
    @Volatile @JvmField var a: Any? = null
    @Volatile @JvmField var b: ListenerNode? = null
    @Volatile @JvmField var c: WaiterNode? = null
}
open class FutureState : FutureStateBase()
class ListenerNode
class WaiterNode {
    @Volatile @JvmField var a: Thread? = null
    @Volatile @JvmField var b: WaiterNode? = null
}
abstract class AtomicFieldHelper(marker: AccessMarker?) {
    abstract fun swapListeners(obj: FutureState, listener: ListenerNode?): ListenerNode?
    abstract fun swapWaiters(obj: FutureState, waiter: WaiterNode?): WaiterNode?
    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode?)
    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)
    abstract fun compareAndSetListeners(future: FutureState, expect: ListenerNode?, update: ListenerNode?): Boolean
    abstract fun compareAndSetValue(state: FutureStateBase, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetWaiters(state: FutureStateBase, expect: WaiterNode?, update: WaiterNode?): Boolean
}
object UpdaterCompat {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun compareAndSet(updater: AtomicReferenceFieldUpdater<*, *>, obj: Any, expect: Any?, update: Any?): Boolean {
        val u = updater as AtomicReferenceFieldUpdater<Any, Any?>
        while (!u.compareAndSet(obj, expect, update)) {
            if (u.get(obj) !== expect) return false
        }
        return true
    }
}

// WeakFutureWrapper.java (concurrent-futures CallbackToFutureAdapter.SafeFuture): ListenableFuture,
// the resolvable delegate, its Cancellation value and the Completer (tag, future, cancellationFuture).
interface h9d : java.util.concurrent.Future<Any?> { fun c(runnable: Runnable, executor: Executor) }
class wbd
class bee(@JvmField val owner: Any?) : com.google.common.util.concurrent.AbstractFuture<Any?>() {
    @JvmField var a: Any? = null
    fun c(runnable: Runnable, executor: Executor) = addListener(runnable, executor)
    fun i(value: Any?): Boolean = set(value)
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        super.cancel(mayInterruptIfRunning).also { if (it) a = wbd() }
    override fun get(): Any? = super.get()
    override fun get(timeout: Long, unit: TimeUnit): Any? = super.get(timeout, unit)
}
class q9e {
    @JvmField var a: Any? = null
    @JvmField var b: WeakFutureWrapper? = null
    @JvmField val c = bee(null)
}

// k1.java (guava AbstractGraph): AbstractBaseGraph, Graph, the graph accessors and the edges view.
abstract class z { abstract fun edges(): Set<Any?> }
interface i94
interface gz3 {
    fun d(): Boolean
    fun g(): Boolean
    fun k(): Set<Any?>
}
class w(private val graph: z) : AbstractSet<Any?>() {
    override val size: Int get() = graph.edges().size
    override fun iterator(): Iterator<Any?> = graph.edges().iterator()
}

// ObjectArrayImmutableList.java (guava RegularImmutableList): the element index check (base: ImmutableListBase.java).
object IndexChecks {
    @JvmStatic fun checkElementIndex(index: Int, size: Int): Int =
        com.google.common.base.Preconditions.checkElementIndex(index, size)
}

// heb.java (guava TypeToken): TypeCapture, Preconditions.checkState, Strings.lenientFormat, TypeResolver,
// the constructor marker and Types.
abstract class zdb {
    fun a(): Type {
        val superclass = javaClass.genericSuperclass
        require(superclass is ParameterizedType) { "$superclass isn't parameterized" }
        return superclass.actualTypeArguments[0]
    }
}
object f40 { @JvmStatic fun i(message: String?): Unit = throw IllegalStateException(message) }
object bfa { @JvmStatic fun a(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args) }
class ceb(private val resolver: com.google.common.reflect.TypeResolver) {
    fun c(type: Type): Type = resolver.resolveType(type)
    companion object { @JvmStatic fun b(type: Type) = ceb(com.google.common.reflect.TypeResolverBridge.covariantly(type)) }
}
class feb
class o75
object nfb { @JvmField val a = o75() }

// ExecutorHolder.java: the scheduler, logging and clock it holds (types only).
interface tb3
interface w5c
interface qma

// MonthNameField.kt (kotlinx-datetime MonthNameDirective): MonthNames.names, the month field.
val kotlinx.datetime.format.MonthNames.a: List<String> get() = names
open class DateTimeField(@JvmField val accessor: Any?, @JvmField val values: List<String>, @JvmField val name: String)
object DateFieldAccessors { @JvmField val month: Any = "month" }

// IndexedKey.kt: the key type it extends.
open class Key

// BasicFormatStructure.kt (kotlinx-datetime BasicFormatStructure): FieldFormatDirective,
// NonConcatenatedFormatStructure, FormatterStructure, ParserStructure (a() = formatter, b() = parser).
interface yy3
interface zr7
interface u37 {
    fun a(): yy3
    fun b(): zr7
}
interface yk3 {
    fun a(): yy3
    fun b(): zr7
}

// AllNegativeChecker.kt (kotlinx-datetime SignedFormatStructure check): the signed field group, its
// field signs with their isNegative accessor, and the offset parts read.
interface SignedFieldGroup { val fieldSigns: List<Any?> }
class OffsetFieldSet {
    class Sign(@JvmField val isNegative: SignAccessor)
    class SignAccessor(@JvmField val property: FieldProperty)
    fun interface FieldProperty { fun get(target: Any?): Boolean? }
}
interface OffsetParts {
    val hours: Int?
    val minutes: Int?
    val seconds: Int?
}

// FixedWidthNumberField.java (kotlinx-datetime ReducedIntConsumer): the number consumer base, the field
// setter and the consume errors.
abstract class NumberFormatField(length: Int?, @JvmField val name: String, marker: Any?) {
    abstract fun consume(context: Any?, fromIndex: Int, toIndex: Int, text: String): ParseFailure?
    abstract fun fixedLength(): Int?
}
fun interface FieldAccessor { fun setIfUnset(context: Any?, value: Any?): Any? }
open class ParseFailure
class ConflictingValueFailure(@JvmField val conflicting: Any?) : ParseFailure()

// TintedSeekBarHelper.java (appcompat AppCompatSeekBarHelper): AppCompatProgressBarHelper, the
// AppCompatSeekBar styleable, TintTypedArray and DrawableUtils.parseTintMode.
open class ProgressBarTintHelper(view: android.widget.ProgressBar) : androidx.appcompat.widget.ProgressBarHelperBridge(view)
object Styleables { @JvmField val seekBarAttrs: IntArray = androidx.appcompat.R.styleable.AppCompatSeekBar
    // RotationKeyAttributes.java (constraintlayout TouchResponse copy): the OnSwipe attributes.
    @JvmField val rotationKeyAttributes: IntArray = androidx.constraintlayout.widget.R.styleable.OnSwipe }
class TintedAttributes(private val wrapped: androidx.appcompat.widget.TintTypedArray) {
    @JvmField val typedArray: android.content.res.TypedArray = wrapped.wrappedTypeArray
    fun getDrawableIfKnown(index: Int): android.graphics.drawable.Drawable? = wrapped.getDrawableIfKnown(index)
    fun getDrawable(index: Int): android.graphics.drawable.Drawable? = wrapped.getDrawable(index)
    fun getColorStateList(index: Int): android.content.res.ColorStateList? = wrapped.getColorStateList(index)
    fun recycle() = wrapped.recycle()
    companion object {
        @JvmStatic fun obtain(defStyleAttr: Int, defStyleRes: Int, context: android.content.Context, attrs: android.util.AttributeSet?, styleable: IntArray) =
            TintedAttributes(androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes))
    }
}
object TintModes {
    @JvmStatic fun parse(value: Int, default: android.graphics.PorterDuff.Mode?): android.graphics.PorterDuff.Mode? =
        androidx.appcompat.widget.DrawableUtils.parseTintMode(value, default)
}

// CalendarStyle.java (material datepicker CalendarStyle): MaterialAttributes, the MaterialCalendar
// styleable, CalendarItemStyle and MaterialResources.
object ThemeAttrs {
    @JvmStatic fun resolveOrThrow(context: android.content.Context, attr: Int, name: String): android.util.TypedValue =
        com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, name)
}
object CalendarStyleables { @JvmField val CALENDAR: IntArray = com.google.android.material.R.styleable.MaterialCalendar }
class DayCellStyle(@JvmField val style: Any) {
    companion object {
        @JvmStatic fun create(context: android.content.Context, styleResId: Int) =
            DayCellStyle(com.google.android.material.datepicker.CalendarItemStyleBridge.create(context, styleResId))
    }
}
object ColorResources {
    @JvmStatic fun getColorStateList(context: android.content.Context, a: android.content.res.TypedArray, index: Int): android.content.res.ColorStateList? =
        com.google.android.material.resources.MaterialResources.getColorStateList(context, a, index)
}

// InstantParseFailure.java (kotlin stdlib Instant parsing): the parse result, its exception and the
// error-message truncation.
@OptIn(kotlin.time.ExperimentalTime::class)
interface InstantParseResult { fun toInstant(): kotlin.time.Instant }
class InstantParseException(message: String) : IllegalArgumentException(message)
object InstantTexts {
    @JvmStatic fun truncate(text: CharSequence, maxLength: Int): String =
        if (text.length <= maxLength) text.toString() else text.substring(0, maxLength) + "..."
}

// SpacingToken.java (kotlinx-datetime DayOfMonthDirective): UnsignedIntFieldFormatDirective
// and the day-of-month field.
abstract class NumericFieldFormat(@JvmField val field: Any?, @JvmField val minDigits: Int, @JvmField val spacePadding: Int?)
object FormatFields { @JvmField val numericField: Any = "dayOfMonth" }

// ConnectionFactory.java: the request and options types it passes (types only).
class Request
class Options

// UnmeteredConstraintController.java (work-runtime NetworkUnmeteredController): BaseConstraintController
// under the copy's member names, the tracker, and the WorkSpec / NetworkState fields it reads.
abstract class NetworkConstraintBase(@JvmField val tracker: StateTracker) {
    abstract fun getConstraintType(): Int
    abstract fun isNetworkUnmetered(workSpec: WorkSpecRecord): Boolean
    abstract fun isViolated(value: Any?): Boolean
}
interface StateTracker
class WorkSpecRecord(@JvmField val constraints: WorkConstraints)
class WorkConstraints(@JvmField val requiredNetworkType: androidx.work.NetworkType)
class NetworkStateSnapshot(
    @JvmField val isConnected: Boolean,
    @JvmField val isMetered: Boolean,
    @JvmField val isRestricted: Boolean,
)

// SwitchMaps.java (switch maps of the androidsvg SVGAndroidRenderer copy): SVG.Style.LineJoin / LineCap
// (nested in androidsvg's package-private SVG.Style) and PreserveAspectRatio.Alignment, same constants.
class SvgModel {
    class Style {
        enum class LineJoin { Miter, Round, Bevel }
        enum class LineCap { Butt, Round, Square }
    }
}
class AspectRatio {
    enum class Alignment { none, xMinYMin, xMidYMin, xMaxYMin, xMinYMid, xMidYMid, xMaxYMid, xMinYMax, xMidYMax, xMaxYMax }
}

// FlagSet2.java (phenotype flag set parser): the byte reader, the flag and its ordering, the log and
// the message builder.
interface ByteReader {
    fun readInt(): Int
    fun readLong(): Long
    fun readDouble(): Double
    fun readString(): String?
    fun readBytes(): ByteArray?
}
class FlagValue1(@JvmField val label: Long, @JvmField val name: String?, @JvmField val type: Int, @JvmField val longValue: Long, @JvmField val value: Any?)
object FlagOrdering : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as FlagValue1
        val y = b as FlagValue1
        return if (x.label != y.label) x.label.compareTo(y.label) else (x.name ?: "").compareTo(y.name ?: "")
    }
}
object FlagLog { @JvmStatic fun error(message: String?) { android.util.Log.e("FlagSet", message ?: "") } }
object HashUtils {
    @JvmStatic fun buildMessage(value: Int, prefix: String, builder: StringBuilder): String = builder.append(prefix).append(value).toString()
    @JvmStatic fun buildMessage(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}

// PopupShowRunnable.java (appcompat AppCompatDelegateImpl action-mode popup): the delegate fields it
// reads and the fade-in listener (ViewPropertyAnimatorListenerAdapter of the same class).
class ActionModePopupHost(@JvmField val actionModePopup: android.widget.PopupWindow, @JvmField val actionModeView: android.view.View) {
    @JvmField var fadeAnimator: ViewAnimatorWrapper? = null
    @JvmField var subDecorInstalled = false
    @JvmField var subDecor: android.view.ViewGroup? = null
}
class PopupFadeInListener(private val runnable: PopupShowRunnable) : androidx.core.view.ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationStart(view: android.view.View) {
        runnable.owner.actionModeView.visibility = android.view.View.VISIBLE
    }
    override fun onAnimationEnd(view: android.view.View) {
        val host = runnable.owner
        host.actionModeView.alpha = 1f
        host.fadeAnimator?.setListener2(null)
        host.fadeAnimator = null
    }
}
