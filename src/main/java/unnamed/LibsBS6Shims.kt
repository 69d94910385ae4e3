// Fewest-lines shims for names the library copies call that no file holds; only the members
// called, each doing what its callers imply.
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ResultForwarder: the event it forwards and the callback's onResult (its accept).
fun interface LoadEvent { fun payload(): Any? }
fun ResultCallback.onResult(data: Any?) = accept(data)

// ViewOrderComparators: its order config and remember scope.
class OrderConfig(@JvmField val start: Int, @JvmField val step: Int, @JvmField val parent: OrderConfig?)
class RememberScope { @JvmField val entries = LinkedHashMap<Any?, Any?>() }

// SupportedTypes2: the allowed layout set.
object LayoutTypes {
    private val layouts = LinkedHashSet<IntArray>()
    @JvmStatic fun all(): Set<IntArray> = layouts
}

// ResultCaptureLambda: capture of a source's result with the standard defaults.
fun interface ResultSource { fun capture(defaults: CaptureDefaults): CaptureResult }
class CaptureResult(@JvmField val value: Any?)
class CaptureDefaults { companion object { @JvmField val standard = CaptureDefaults() } }
object CaptureRunner { fun capture(source: ResultSource, defaults: CaptureDefaults): CaptureResult = source.capture(defaults) }

// StateFlowEmitter: channel request, its notifier and callback.
class ChannelRequest(@JvmField val channel: Any?)
class TransactionRunner(@JvmField val lazyNotifier: Lazy<Notifier>)
fun interface Notifier { fun monitorChannel(callback: ChannelCallback) }
class ChannelCallback(@JvmField val request: ChannelRequest, @JvmField val kind: Int)

// ScopedTaskRunner: host (coordinator + scope), the task body and the coordinated block.
fun interface TaskCoordinator { suspend fun coordinate(state: TaskState, block: suspend () -> Unit) }
class TaskState
class ScopedTaskHost(@JvmField val coordinator: TaskCoordinator, @JvmField val scope: CoroutineScope)
class TaskScope(@JvmField val host: ScopedTaskHost, @JvmField val scope: CoroutineScope)
class ScopedTaskBody(private val parent: ScopedTaskHost, private val block: suspend TaskScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TaskScope(parent, scope).block()
}
class CoordinatedTaskBlock(private val state: TaskState, private val coordinator: TaskCoordinator, private val task: ScopedTaskBody, private val scope: CoroutineScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(inner: CoroutineScope) = coordinator.coordinate(state) { task(inner) }
}

// PhaseFlowCollector: R8 names pea (the source it runs), j19 (options), u09 (input).
fun interface pea { suspend fun run(options: j19, input: u09): Any? }
interface j19
interface u09
object PhaseRunner { suspend fun runSuspendBlock(source: pea, options: j19, input: u09): Any? = source.run(options, input) }

// StoreKeyLookup / RequiredFieldLookup / NamedProperty: the lookup interface, the store members, the property base.
interface ValueLookup { val name: String; fun putIfAbsent(key: Any?, newValue: Any?): Any? }
// (StoreKeyLookup imports these under the names get/set/name.)
val KeyValueStore.storeLookupName: String get() = javaClass.name
fun KeyValueStore.storeLookupGet(key: Any?): Any? = getString(key.toString())
fun KeyValueStore.storeLookupSet(key: Any?, value: Any?) = if (value == null) remove(key.toString()) else putString(key.toString(), value.toString())
abstract class NamedPropertyBase {
    abstract fun getOwner(): Any?
    abstract fun getDefaultValue(): Any?
    abstract fun getValueType(): ValueType?
    abstract fun getName(): String
}

// SdkRequestBase: its parent, config and priority.
enum class RequestPriority { LOW, NORMAL, HIGH }
abstract class SdkRequestBaseParent(@JvmField val endPoint: String, @JvmField val responseId: UUID?, @JvmField val callerTag: String?, @JvmField val session: DatabaseSession?, @JvmField val priority: RequestPriority) {
    constructor(endPoint: String, responseId: UUID, callerTag: String, priority: RequestPriority) : this(endPoint, responseId, callerTag, null, priority)
    constructor(endPoint: String, session: DatabaseSession, priority: RequestPriority) : this(endPoint, null, null, session, priority)
    abstract fun getParams(): Any?
    abstract fun buildConfig(): RequestConfig
}
class RequestConfig(@JvmField val options: Any?, @JvmField val params: Any?) {
    companion object { @JvmStatic fun withParams(config: RequestConfig, params: Any?) = RequestConfig(config.options, params) }
}

// SessionCleanupTask: the host's connection, the request and the id check.
interface SessionConnection { fun flush(); fun state(): SessionSync; fun reset(); fun removeRequest(request: SessionRequest); fun onRequestRemoved(request: SessionRequest) }
fun interface SessionSync { fun sync() }
class SessionHost(@JvmField val connection: SessionConnection)
class SessionRequest(@JvmField val id: String)
object RequestValidator { @JvmStatic fun validate(id: String?) { requireNotNull(id) } }

// RequestCompletionCallback: the listener, the result and the registry of pending requests.
fun interface OnResultListener { fun onResult(result: Any?) }
class RequestResult(@JvmField val value: Any?)
object RequestRegistry {
    @JvmField val pending = HashMap<String, Any?>()
    @JvmField val completionListeners = ArrayList<Runnable>()
    @JvmStatic fun onAllCompleted() = completionListeners.toList().forEach { it.run() }
}

// ScopedFlowCollectorLambda: the collector that runs in the collecting coroutine's context.
interface ChannelSink2<T> : kotlinx.coroutines.flow.FlowCollector<T>
class ContextCollector<T>(@JvmField val context: kotlin.coroutines.CoroutineContext, private val collector: kotlinx.coroutines.flow.FlowCollector<T>) : ChannelSink2<T> {
    override suspend fun emit(value: T) = collector.emit(value)
}

// SetIterationCollector: the task holding the set it walks and the collector each element goes to.
class InitTask(@JvmField val set: androidx.collection.ScatterSet<Any?>)
fun interface ValueCollector { suspend fun emit(value: Any?) }

// ScatterSetView / SequenceIterator / ReadOnlyCollectionView: the set wrapper base over an ordered scatter set.
abstract class OrderedSetView<E>(private val set: androidx.collection.OrderedScatterSet<E>) : Set<E> {
    override val size: Int get() = set.size
    override fun isEmpty(): Boolean = set.isEmpty()
    override fun contains(element: E): Boolean = set.contains(element)
    override fun containsAll(elements: Collection<E>): Boolean = elements.all { set.contains(it) }
}

// Parser (kotlinx-datetime parser copy): its context, command sequences and the parse errors.
interface DateParseContext { fun copy(): DateParseContext }
fun interface ParseCommand { fun parse(context: DateParseContext, input: String, index: Int): Any }
class CommandSequence(@JvmField val commands: List<ParseCommand>, @JvmField val alternatives: List<CommandSequence>)
enum class ErrorReason(val message: String) { UNCONSUMED_INPUT("There is more input to consume") }
class DateParseFailure(@JvmField val position: Int, @JvmField val reason: ErrorReason)
// The furthest failure comes first.
class ErrorPositionComparator : Comparator<DateParseFailure> {
    override fun compare(a: DateParseFailure, b: DateParseFailure): Int = b.position.compareTo(a.position)
}
class ParseFailedException(@JvmField val failures: List<DateParseFailure>) : IllegalArgumentException(
    failures.joinToString(", ", "Failed to parse: ") { "position ${it.position}: ${it.reason.message}" })

// ThunkFunction: the owner of the traced keys and layout source, the lookup building data builders and positions.
fun interface Tracer { fun trace(name: String, key: Any?, block: () -> Unit) }
class ThunkFactoryOwner(@JvmField val dataBuilderKey: Any?, @JvmField val positionerKey: Any?, @JvmField val tracer: Tracer, @JvmField val layoutSource: () -> Any?)
interface ThunkLookup { fun createDataBuilder(): SnapApi2; fun positionOf(layout: LayoutHandle): LayoutPosition }
interface SnapApi2
interface LayoutHandle { fun isAttached(): Boolean; val width: Int; val height: Int }
class LayoutSize(@JvmField val width: Int, @JvmField val height: Int)
data class BoundsRect(val left: Int, val top: Int, val right: Int, val bottom: Int) { companion object { @JvmField val Empty = BoundsRect(0, 0, 0, 0) } }
class LayoutPosition(@JvmField val x: Int, @JvmField val y: Int) { fun withSize(size: LayoutSize) = BoundsRect(x, y, x + size.width, y + size.height) }
object LayoutSizes { fun sizeOf(layout: LayoutHandle) = LayoutSize(layout.width, layout.height) }

// SideSheetAnimationListener: material AnimationUtils.lerp with the fraction first.
object MathHelpers { @JvmStatic fun lerp(fraction: Float, start: Int, end: Int): Int = com.google.android.material.animation.AnimationUtils.lerp(start, end, fraction) }

// TouchEventHandler: the dropdown end-icon delegate state it toggles (material DropdownMenuEndIconDelegate's private members).
abstract class EndIconController {
    @JvmField var dismissTime = Long.MAX_VALUE
    @JvmField var recentlyDismissed = false
    abstract fun showHideDropdown()
}

// SuspendWithCleanup: the suspended-marker holder and the target whose execute it resumes (a Set computed suspendingly).
object CoroutineMarkers { val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
fun interface SuspendTarget {
    suspend fun execute(): Set<*>
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun execute(target: SuspendTarget, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { target.execute() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Set<*>>)
    }
}

// SealedDescriptorBuilder: SealedClassSerializer's private descriptor lambdas (R8 a = the sealed descriptor's body,
// c = the nested one listing the subclass serializers), called by their JVM names.
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SealedSerializerBridge {
    private fun call(name: String, serializer: kotlinx.serialization.SealedClassSerializer<*>, builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder): Any? =
        kotlinx.serialization.SealedClassSerializer::class.java.getDeclaredMethod(name, kotlinx.serialization.SealedClassSerializer::class.java, kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder::class.java)
            .also { it.isAccessible = true }.invoke(null, serializer, builder)
    @JvmStatic fun a(serializer: kotlinx.serialization.SealedClassSerializer<*>, builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) = call("descriptor_delegate\$lambda\$3\$lambda\$2", serializer, builder)
    @JvmStatic fun c(serializer: kotlinx.serialization.SealedClassSerializer<*>, builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) = call("descriptor_delegate\$lambda\$3\$lambda\$2\$lambda\$1", serializer, builder)
}

// RotationKeyAttributes: constraintlayout 2.1's OnSwipe settings (constraintlayout 2.0.1 on the build has no such class).
class SwipeSettings

// SqliteConnectionWrapper (room's support-connection copy): the raw connection, the connection/statement types it
// prepares (each keeps its connection, its SQL and its kind), and sqlite's error raise (code 21 = SQLITE_MISUSE).
interface RawSqlConnection { fun isOpen(): Boolean; fun isReadOnly(): Boolean; fun close() }
interface SupportConn { fun prepare(sql: String): SupportQuery; fun isReadOnly(): Boolean; fun close() }
interface SupportQuery { val sql: String }
object LEXIS { fun log(errorCode: Int, message: String): Nothing = androidx.sqlite.throwSQLiteException(errorCode, message) }
enum class TransactionType { BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE, BEGIN_DEFERRED, END, ROLLBACK }
enum class PragmaKind { JOURNAL_MODE }
open class GenericStatement(@JvmField val connection: RawSqlConnection, override val sql: String) : SupportQuery
class QueryStatement(connection: RawSqlConnection, sql: String) : GenericStatement(connection, sql)
class TransactionStatement(connection: RawSqlConnection, sql: String, @JvmField val type: TransactionType) : GenericStatement(connection, sql)
class JournalModeStatement(connection: RawSqlConnection, sql: String, @JvmField val query: QueryStatement) : GenericStatement(connection, sql)

// SubscriptionRegistry: a signal map holding one value per key, or an ItemList once a key has several.
interface Registration
interface SignalState
open class ConfigDefaults2
class ItemList(@JvmField var items: Array<Any?>, @JvmField var size: Int) : ConfigDefaults2() {
    fun add(value: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = value
    }
}
class SignalMap : ValueStore {
    private val map = HashMap<Any?, Any?>()
    override fun get(key: Any?): Any? = map[key]
    fun put(key: Any?, value: Any?) { map[key] = value }
}
object SignalMaps {
    @JvmStatic fun mutableSignalMapOf(): ValueStore = SignalMap()
    @JvmStatic fun addValue(store: ValueStore, key: Any?, value: Any?) {
        val map = store as SignalMap
        when (val existing = map.get(key)) {
            null -> map.put(key, value)
            is ItemList -> existing.add(value)
            else -> map.put(key, ItemList(arrayOf(existing, value), 2))
        }
    }
}

// RestartableContinuation: the loader whose suspending load it resumes, and the reader load works with.
interface StateReader
interface StateLoader { suspend fun load(reader: StateReader?): Any? }

// PasswordToggleEndIconDelegate: material's package-private EndIconDelegate (the base) and EndCompoundLayout (its host).
interface EndIconHost { fun refreshEndIconState(delegate: EndIconHandler) }
abstract class EndIconHandler(@JvmField val endLayout: EndIconHost) {
    open fun initialize() {}
    open fun getIconContentDescriptionResId(): Int = 0
    open fun getIconDrawableResId(): Int = 0
    open fun getOnIconClickListener(): android.view.View.OnClickListener? = null
    open fun isCheckable(): Boolean = false
    open fun isPasswordHidden(): Boolean = false
    open fun setEditText(editText: android.widget.EditText?) {}
    open fun applyPasswordTransformation() {}
    open fun applyPasswordTransformationForInputType() {}
    fun refreshIconState() = endLayout.refreshEndIconState(this)
}

// PicassoStats: picasso Utils.flushStackLocalLeaks's handler (re-posts itself every second on the stats looper) and
// Stats's unknown-message runnable (throws on the main thread).
class StatsTimerHandler(looper: android.os.Looper) : android.os.Handler(looper) {
    override fun handleMessage(msg: android.os.Message) { sendMessageDelayed(obtainMessage(), 1000L) }
}
class UnknownMessageRunnable(private val handler: android.os.Handler, private val message: android.os.Message) : Runnable {
    override fun run() { throw AssertionError("Unhandled stats message." + message.what) }
}
