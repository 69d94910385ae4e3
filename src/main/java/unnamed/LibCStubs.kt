// Fewest-lines stand-ins for the types that only the small lib-other helpers (part three, library unknown)
// name: no other file holds them and no served library class fits their members.
package unnamed

import kotlin.coroutines.Continuation

interface ValueReceiver { fun applyValue(value: Int): Any? }
class CapturedValue
class PanelState
interface ItemSource { fun currentSnapshot(): PanelState; fun isItemSelected(index: Int): Boolean }
interface EventPayload { fun isVisible(): Boolean; fun setVisible(visible: Boolean); fun setExpanded(expanded: Boolean); fun collapse(); fun reset() }
/**
 * progress has both type arguments left open, so its value reads as Any? unless cast.
 */
interface CollectOwner { val progress: androidx.compose.animation.core.Animatable<*, *> }
/**
 * As a fun interface, FloatSink accepts a Kotlin lambda taking one Float.
 */
fun interface FloatSink { fun onFloat(value: Float) }
interface ProviderKey
interface ContinuationHolder
class ContinuationHolderImpl : ContinuationHolder { @JvmField var continuation: kotlinx.coroutines.CancellableContinuation<*>? = null }
/**
 * Both delay overloads are suspend, so they can be called only from a coroutine or another suspend
 * function.
 */
interface DelayProvider { suspend fun delay(millis: Long); suspend fun delay(first: Long, second: Long) }
interface CoroutineHost { val delayProvider: DelayProvider }
/**
 * This nested ContinuationHolder is a different type from the top-level ContinuationHolder
 * interface despite the shared name. Only the nested one exposes a nullable Continuation<Unit>.
 */
class ContinuationHost { interface ContinuationHolder { val continuation: Continuation<Unit>? } }
/**
 * Millis is an Exception, so a millisecond count can be thrown and caught, carried in the millis
 * field.
 */
class Millis(@JvmField val millis: Long) : Exception()
interface CleanupHolder { val session: kotlinx.coroutines.DisposableHandle?; val job: kotlinx.coroutines.Job?; val onCleared: () -> Unit }
interface ValueMatcher { fun test(actual: Any?): Boolean }
/**
 * Default has one shared instance, created when its companion first loads. CombinedState stays
 * open for other subclasses.
 */
open class CombinedState { class Default : CombinedState() { companion object { val instance = Default() } } }
class ResultOptions { class Builder }
enum class RangeKind { GRID }
open class SizedRange(@JvmField val kind: RangeKind, @JvmField val first: Int, @JvmField val second: Int, @JvmField val prefix: List<Int>)
class EntryList { class Entry }
interface EntryCondition { fun isMet(): Boolean }
interface EntryHost { fun acceptsEntry(entry: EntryList.Entry, index: Int): Boolean }
interface ScopeReceiver
interface LoadingStateHolder { val isLoading: androidx.compose.runtime.MutableState<Boolean> }
/**
 * triggered is one AtomicBoolean for the whole process and starts false. compareAndSet on it lets
 * exactly one caller switch it to true.
 */
object ReadyGate { @JvmField val triggered = java.util.concurrent.atomic.AtomicBoolean() }
interface GateSource
interface GateTarget
interface WrapperOwner
open class BaseWrapper(@JvmField val owner: WrapperOwner, @JvmField val value: String?)
interface QueryPlan { suspend fun execute() }
interface PendingWorkHost { val pendingWork: QueryPlan }
interface PopUpOwner { val useAlternate: Boolean; suspend fun loadPrimary(); suspend fun loadAlternate() }
interface RefreshableSource { suspend fun refresh() }
interface HierarchyContract
enum class PositionType { SEEK }
open class BasePosition(@JvmField val type: PositionType, @JvmField val size: Int, @JvmField val position: Int)
/**
 * These equals and hashCode take explicit values, so they overload Object's methods rather than
 * override them. They compare and hash the arguments, not the receiver.
 */
interface ValueType { fun equals(first: Any?, second: Any?): Boolean; fun hashCode(value: Any?): Int }
interface KeyQualifier
interface ScopedSource
class WriteResponse

// Used from Java.
interface Platform
/**
 * Starts with an empty name and zero version, type and flags. build() returns this same object,
 * not a copy, so writes made after build() show in the built value.
 */
class BadgeSpecConfig { @JvmField var name = ""; @JvmField var version = 0; @JvmField var type = 0; @JvmField var flags = 0; fun build() = this }
class ActionEvent
class BlockItem
class BooleanArrayResult
interface TypeBinder
class ViewModelBinding
class ConnectionManager { enum class State { Idle } }
class DefaultModeEntry
class FallbackModeEntry
interface MarkerBase
class Store
open class BaseConfig(first: Any?, flags: Int, last: Any?)
class EmptyValue
interface SourceDelegate
class ScoredItem(@JvmField val score: Double)
class DefaultsEntry(value: Any?)
open class BaseState
interface EventBase
open class BaseSpec
interface RefreshHost { fun refresh() }
class LockCompanion
open class DisplayItem
interface NoOpHolder
interface NoOpContract
/**
 * Start and end coordinates, values and progress are all mutable and start at zero or null, so one
 * instance can be refilled between evaluations.
 */
class EvaluationParams {
    @JvmField var startX = 0f; @JvmField var startY = 0f; @JvmField var startValue: Any? = null; @JvmField var endValue: Any? = null
    @JvmField var progress = 0f; @JvmField var endX = 0f; @JvmField var endY = 0f
}
class PriorityLevel(@JvmField val value: Int)
interface BaseModule
interface BaseListener
fun interface Logger5 { fun log(level: Int, message: String) }
interface Owner
interface ValueStore { fun get(key: Any?): Any? }
open class HolderBase
class ViewHolderBase
class Placeholder(value: Int)
interface StateStore
interface ResultHolder { class Status(@JvmField val code: Int) }
class RankedEntry(@JvmField val rank: Int)
open class DispatchEvent
interface EventDispatcher { fun dispatch(event: DispatchEvent) }
interface Resolver { fun resolve(value: StatusHolder): Any? }
class EntryModel {
    class Entry(@JvmField val type: Int)
    class SelectedEntry(@JvmField val entry: Entry) { companion object { @JvmStatic fun from(entry: Entry) = SelectedEntry(entry) } }
}
class ListenerEvent
/**
 * Inside this package an unqualified Handler means this interface, unless a file imports
 * android.os.Handler by name, since a single-name import wins over a same-package type.
 */
interface Handler
interface HandlerDelegate
class ItemUpdate(@JvmField val key: Any?)
fun interface SkipFilter { fun shouldSkip(key: Any?): Boolean }
interface ItemStore { val skipFilter: SkipFilter }
/**
 * updateSignal sends Unit, so it signals only that something changed. handleUpdates is not
 * suspend; it takes the Continuation as a plain argument.
 */
interface ItemUpdateHandler {
    val updateSignal: kotlinx.coroutines.channels.SendChannel<Unit>
    fun applyUpdate(index: Int, update: ItemUpdate)
    fun handleUpdates(continuation: Continuation<*>): Any?
}
interface ChannelHandle
interface ChannelProvider { fun getOrCreateChannel(name: String): ChannelHandle }
class ChannelImpl(@JvmField val name: String, @JvmField val queue: java.util.concurrent.BlockingQueue<*>, @JvmField val enabled: Boolean) : ChannelHandle
object ConstantsHolderCompanion
class DefaultConstantsHolder
object DefaultsCompanion
class DefaultEntry { companion object { @JvmField val DEFAULT = DefaultEntry() } }
interface ActionHost { fun onAction(); companion object }
interface BufferPoolCallback
open class PoolBuffer
class SimplePoolBuffer : PoolBuffer()
abstract class BaseBufferPool(@JvmField val callback: BufferPoolCallback, @JvmField val buffers: Array<PoolBuffer>)
interface UriStorage { fun openOutputStream(uri: android.net.Uri): java.io.OutputStream; fun delete(uri: android.net.Uri); fun copy(from: android.net.Uri, to: android.net.Uri) }
interface StorageDelegate : UriStorage
interface ItemStateSource { fun getRowIndex(item: Any?): Int; fun isSelected(item: Any?): Boolean }
interface ItemStateOwner
class ItemRows { class Row(@JvmField val index: Int, @JvmField val selected: Boolean) }
class AlignmentLayout { enum class Alignment { START, END, CENTER } }
enum class AppState { APP_FOREGROUND, APP_BACKGROUND }
interface ProviderSettings
class DefaultProviderSettings : ProviderSettings
interface RequestHandler { fun prepare(); fun complete(record: TaskRecord, target: CompletionTarget); fun completeWithKey(key: String?, target: CompletionTarget) }
interface RequestContext
class SdkVersionHelper
class SharedComponent
class InstanceSuppliers { class OfInstance(@JvmField val instance: Any?) }
interface HolderKey
class SortedEntries { class Entry(@JvmField val key: Comparable<*>?) }
class PrimaryConfigs { class Config }
class SecondaryConfigs { class Config }
interface StateSource<T>
class StateCache(size: Int)
enum class InitState { Uninitialized }
class PrimaryValue
class SecondaryValue
interface ModeCheckInterface { fun isSupportedType(type: Int): Boolean }
/**
 * These three take a Continuation as an ordinary last argument and return Any?, so they are plain
 * methods that Java can implement.
 */
class SuspendSource { interface Handler { fun handle(value: Any?, continuation: Continuation<*>): Any? } }
interface SuspendOwner { fun resume(value: Any?, continuation: Continuation<*>): Any? }
interface SuspendingTask { fun execute(step: Int, first: Function0<*>?, second: Function1<*, *>?, continuation: Continuation<*>): Any? }
class TargetItem
/**
 * size and iteration both call delegateSet() afresh on every access. AbstractSet builds contains,
 * isEmpty, equals and hashCode on these two, so contains walks the elements one by one, and add
 * throws UnsupportedOperationException.
 */
abstract class DelegatingSet : java.util.AbstractSet<Any?>() {
    abstract fun delegate(): Any
    abstract fun delegateCollection(): Collection<*>
    abstract fun delegateSet(): Set<*>
    override val size get() = delegateSet().size
    /**
     * The cast yields a MutableIterator with no runtime mutability check, so remove() works only
     * when the set from delegateSet() allows removal.
     */
    @Suppress("UNCHECKED_CAST") override fun iterator() = (delegateSet() as MutableSet<Any?>).iterator()
}
// androidx.core ViewPropertyAnimatorCompat's listener adapter (private there): forwards each call with the view.
class AnimatorListenerBridge(owner: ViewAnimatorWrapper, private val listener: androidx.core.view.ViewPropertyAnimatorListener, private val view: android.view.View) : android.animation.AnimatorListenerAdapter() {
    /**
     * Each callback ignores the Animator it receives and passes the view captured at construction
     * to the listener.
     */
    override fun onAnimationCancel(animation: android.animation.Animator) = listener.onAnimationCancel(view)
    override fun onAnimationEnd(animation: android.animation.Animator) = listener.onAnimationEnd(view)
    override fun onAnimationStart(animation: android.animation.Animator) = listener.onAnimationStart(view)
}
abstract class FutureOwner {
    @JvmField var uriFuture: com.google.common.util.concurrent.ListenableFuture<*>? = null
    // The executor its write steps run on (FallbackExceptionHandler).
    @JvmField var executor: java.util.concurrent.Executor? = null
    abstract fun writeData(uri: android.net.Uri, data: Any?)
    abstract fun chain(function: FutureTransformer, executor: java.util.concurrent.Executor): com.google.common.util.concurrent.ListenableFuture<*>
}
