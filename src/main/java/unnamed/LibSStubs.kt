// Fewest-lines stand-ins for types that only the lib-other copies name: no other file holds them
// and no served library class fits their members (or the served one keeps them private).
package unnamed

import android.content.ContextWrapper
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

class IndexedFunction(@JvmField val kind: Int)
interface AnimatingTarget { fun setAnimating(animating: Boolean) }
class AnimationCoordinator(@JvmField val target: AnimatingTarget)
open class EndIconDelegate(@JvmField val textView: TextView?, @JvmField val iconView: View)
/**
 * Subclasses decide what holding and releasing mean. The shared lock and the count start as a
 * fresh monitor and zero, and nothing in this class reads or changes them, so code that counts
 * acquisitions must guard count with lock itself.
 */
abstract class WakeLockWrapper(@JvmField val tag: String?) {
    @JvmField val lock = Any()
    @JvmField var count = 0
    abstract fun isHeld(): Boolean
    abstract fun forceRelease()
    abstract fun release()
}
/**
 * execute runs the task at once on the calling thread and returns when run returns; nothing is
 * queued or delayed, and an exception from run reaches the caller.
 */
abstract class ScheduledTask { abstract fun run(); companion object { @JvmStatic fun execute(task: ScheduledTask) = task.run() } }
fun interface TaskScheduler { fun post(runnable: Runnable) }
class WorkerHost(@JvmField val scheduler: TaskScheduler?)
class WorkerOwner(@JvmField val host: WorkerHost)
/**
 * ensureInitialized throws IllegalStateException with the message "Component not initialized" when
 * value is null, and returns normally for any other value, including zero.
 */
object ComponentChecks { @JvmStatic fun ensureInitialized(value: Any?) { checkNotNull(value) { "Component not initialized" } } }
abstract class CallbackTask : Runnable
/**
 * The static dispatch only forwards to the instance method, so Java callers can write
 * CallbackOwner.dispatch(owner); a null owner fails the Kotlin parameter check before anything is
 * dispatched.
 */
abstract class CallbackOwner { abstract fun dispatch(); companion object { @JvmStatic fun dispatch(owner: CallbackOwner) = owner.dispatch() } }
interface ViewDelegate
/**
 * attachParent overwrites attached without any check, so a second call replaces the first parent
 * and passing null detaches it.
 */
abstract class BaseController { @JvmField var attached: ViewDelegate? = null; fun attachParent(parent: ViewDelegate?) { attached = parent } }
class ClientBuilder(@JvmField val kind: Int)
class ScopeRegistry2(@JvmField val builder: ClientBuilder)
interface FutureObserver
/**
 * size is fixed when the object is built; get(index) is left to subclasses, and no bounds check
 * against size happens here.
 */
abstract class IndexedIteratorBase(@JvmField val size: Int) { abstract fun get(index: Int): Any? }
class IndexedIterable(@JvmField val parts: Array<Iterable<*>>)
/**
 * The animator callbacks are remapped: onAnimationStart calls onCancel and onAnimationEnd calls
 * onFailure. Both hooks are empty by default, so a subclass overrides these two instead of the
 * animator callbacks, and onAnimationCancel keeps the adapter's empty body.
 */
abstract class ListenerAdapter : androidx.core.view.ViewPropertyAnimatorListenerAdapter() {
    open fun onCancel() {}
    open fun onFailure() {}
    override fun onAnimationStart(view: View) = onCancel()
    override fun onAnimationEnd(view: View) = onFailure()
}
/**
 * emit passes each value unchanged to downstream and suspends until downstream returns, so an
 * exception or cancellation from downstream surfaces in the emitter.
 */
class CollectorWrapper(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
/**
 * obtainRequest writes the interface token before anything else, which the receiving stub checks
 * against its own descriptor. The caller appends arguments and hands the parcel to transactOneway,
 * which sends it as code 1 without waiting for a reply. It recycles the parcel in finally even if
 * transact throws, so the parcel must not be touched afterwards.
 */
abstract class BinderProxyBase(private val binder: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = binder
    fun obtainRequest(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }
    fun transactOneway(data: Parcel) { try { binder.transact(1, data, null, IBinder.FLAG_ONEWAY) } finally { data.recycle() } }
}
interface PlatformComponent
/**
 * The density is the scale from dp to pixels, for example 3.0 on a 480 dpi screen, since 480 / 160
 * = 3.
 */
object LegacyDensityProvider : DensityProvider { override fun getDensityScale(context: ContextWrapper) = context.resources.displayMetrics.density }
/**
 * WindowMetrics.getDensity exists only from API 34, and the !! throws NullPointerException if the
 * context returns no WindowManager.
 */
object Api34DensityProvider : DensityProvider {
    override fun getDensityScale(context: ContextWrapper) =
        context.getSystemService(android.view.WindowManager::class.java)!!.currentWindowMetrics.density
}
/**
 * Duplicates collapse and first-seen order is kept: of(3, 1, 3) gives {3, 1}, and a call with no
 * arguments gives an empty set.
 */
object CollectionsUtil { @JvmStatic fun of(vararg values: Int): Set<Int> = values.toSet() }
/**
 * Each lifecycle event carries the sending source and the activity; the created event also carries
 * the saved-state bundle, which may be null.
 */
class OnCreatedEvent(@JvmField val source: Any, @JvmField val bundle: android.os.Bundle?, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnDestroyedEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnPausedEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnResumedEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnStartedEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnStoppedEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity) : DispatchEvent()
class OnSaveInstanceStateEvent(@JvmField val source: Any, @JvmField val activity: android.app.Activity, @JvmField val waiter: BundleResultWaiter) : DispatchEvent()
interface WorkerThreadCheck { fun checkOnWorkerThread() }
interface ServiceStore { fun ensureInitialized(); fun getWorker(): WorkerThreadCheck; fun verifyReady(); fun process(task: TaskRecord) }
class TaskOwner(@JvmField val store: ServiceStore)
abstract class TaskRecord(@JvmField val key: String?) { abstract fun result(): Any? }
/**
 * checkNotEmpty returns value unchanged when it has at least one character and throws
 * IllegalArgumentException for null or empty input. invalidArgument always throws:
 * invalidArgument("size ", 5, null), for example, gives the message "size 5null".
 */
object ArgumentChecks { @JvmStatic fun checkNotEmpty(value: String?): String = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value)
    // guava checkArgument(false, ...) as the graph copies (ApplyFunction) call it: the message is the parts joined.
    @JvmStatic fun invalidArgument(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}
/**
 * Because it returns Nothing, illegalState can stand where a value is expected, such as after ?:
 * or as a when branch.
 */
object StateErrors { @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message) }
abstract class FontCallback { abstract fun onFailed(reason: Int); abstract fun onLoaded(typeface: android.graphics.Typeface, synchronous: Boolean) }
interface FontHolder { fun applyTypeface(typeface: android.graphics.Typeface?): Boolean; fun recalculate(force: Boolean) }
interface FontOwner
class FontOwnerImpl(@JvmField val holder: FontHolder) : FontOwner
class StateMap : androidx.collection.SimpleArrayMap<Any?, Any?>()
/**
 * LOCK and pending are single process-wide instances; the object takes no lock itself, so
 * serializing access to pending through LOCK is left to callers.
 */
object PendingCallbacks { class Event; @JvmField val LOCK = Any(); @JvmField val pending = StateMap() }
interface ValuePair { fun first(): Any?; fun second(): Any? }
fun interface ValueSource { fun resolve(input: Any?): ValuePair }
class KeyList(@JvmField val elements: List<Any?>)
class EntryBacking(@JvmField val keys: KeyList, @JvmField val values: List<Any?>)
class EntryMapView(@JvmField val backing: EntryBacking)
interface CompletionTarget
class RequestOwner(@JvmField val handler: RequestHandler)
// Merged TextInclusionStrategy lambdas of SharedDefaults2: 26 = AnyOverlap (remove-space gesture), 27 = ContainsCenter (select/delete gestures).
class DispatchAdapter(@JvmField val kind: Int) : androidx.compose.ui.text.TextInclusionStrategy, ObjectPool {
    /**
     * Any kind other than 26 falls to ContainsCenter. For textBounds (0, 0, 10, 10) and rect (8,
     * 8, 20, 20), AnyOverlap includes the text because the rectangles overlap, while
     * ContainsCenter excludes it because the center (5, 5) lies outside rect.
     */
    override fun isIncluded(textBounds: androidx.compose.ui.geometry.Rect, rect: androidx.compose.ui.geometry.Rect) =
        (if (kind == 26) androidx.compose.ui.text.TextInclusionStrategy.AnyOverlap else androidx.compose.ui.text.TextInclusionStrategy.ContainsCenter).isIncluded(textBounds, rect)
}
fun interface ResultListener { fun onResult(status: ResultHolder.Status) }
interface SourceCallback
