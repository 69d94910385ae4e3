package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.function.Predicate
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/*
 * Fewest-lines stand-ins for library internals that the merged dispatch classes' library bodies use
 * (Compose Recomposer/ScrollableNode/SnapshotStateObserver, Room's connection manager, kotlinx
 * PolymorphicSerializer, Ktor SocketBase): their members are private in the served libraries.
 */
object DispatchStandIns {
    /** PolymorphicSerializer's descriptor body, through the public builder API. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun polymorphicDescriptor(serializer: PolymorphicSerializer<*>, builder: ClassSerialDescriptorBuilder): Any {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
        return Unit
    }

    /** Runs a library function its library keeps private (a lambda body), by reflection. */
    @JvmStatic fun privateStatic(owner: String, name: String, vararg args: Any?): Any? =
        Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(null, *args)

    /** SocketBase's channel completion handler: its private checkChannels. */
    @JvmStatic fun checkChannels(socket: Any, cause: Throwable?): Any {
        Class.forName("io.ktor.network.sockets.SocketBase").getDeclaredMethod("checkChannels").apply { isAccessible = true }.invoke(socket)
        return Unit
    }
}

class RecompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField var runnerJob: Job? = null
    @JvmField val stateFlow = MutableStateFlow(State.Inactive)
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null
    @JvmField var closeCause: Throwable? = null
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
    companion object
}

/** The runner job's completion: the shutdown ends with the effect job's cause kept. */
class CompletionCallback(private val kind: Int, private val runner: RecompositionRunner, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(runnerCause: Throwable?) {
        synchronized(runner.stateLock) {
            runner.closeCause = cause ?: runnerCause
            runner.stateFlow.value = RecompositionRunner.State.ShutDown
        }
    }
}

class RoomConnectionHolder {
    @JvmField var h: SupportSQLiteDatabase? = null
    companion object { @JvmField val i = 0 }
}

class FilterHolder(@JvmField val predicate: Predicate<Any?>?)

class ScrollableNode(@JvmField val boundsTracker: FocusedBoundsTracker)

class FocusedBoundsTracker(private val scroll: (Rect) -> Unit) {
    @JvmField var coordinates: LayoutCoordinates? = null
    @JvmField var pendingUpdate = false
    @JvmField var scrollPending = false
    @JvmField var containerSize = 0L

    fun getFocusedBounds(): Rect? = coordinates?.takeIf { it.isAttached }?.boundsInParent()

    fun scrollIntoView(offset: Long) { getFocusedBounds()?.let(scroll) }

    companion object {
        @JvmStatic fun isVisible(tracker: FocusedBoundsTracker, rect: Rect, size: Long, offset: Long, mask: Int) =
            rect.left >= 0 && rect.top >= 0 && rect.right <= (size shr 32) && rect.bottom <= (size and 0xFFFFFFFFL)
    }
}

abstract class OffsetTransformer(@JvmField val startValue: Long, @JvmField val endValue: Long) {
    abstract fun transform(start: Long, current: Long, end: Long): Long
}

class ScrollOffset(@JvmField val packedValue: Long) {
    companion object { @JvmStatic fun box(value: Long) = ScrollOffset(value) }
}

fun interface PointerFilter { fun accepts(type: Int): Boolean }

class InputChange(@JvmField val type: Int) {
    var isConsumed = false
        private set
    fun consume() { isConsumed = true }
}

fun interface ObjectCollector { fun collect(value: Any?) }

interface StatefulObject { fun markState(state: Int) }

class StateFlags { companion object }

class IntValueMap(initialCapacity: Int, mask: Int, marker: Any?) : HashMap<Any, Int>(maxOf(initialCapacity, 6))

class ObservationRegistry {
    @JvmField val lock = Any()
    @JvmField var currentScope: Scope? = null

    class Scope(@JvmField val currentKey: Any?, @JvmField val currentToken: Int) {
        @JvmField var currentValues: IntValueMap? = null
        @JvmField val valuesByKey = HashMap<Any, IntValueMap>()
        fun record(value: Any?, token: Int, key: Any, values: IntValueMap) { if (value != null) values[value] = token }
    }
}

class ThumbDowndY { class Holder(@JvmField val owner: ThumbDowndY) }

class HeightMeasureSpecProvider(@JvmField val measureSpec: MeasureSpec) { fun interface MeasureSpec { fun resolve(): Int } }

/** compose-resources' ImageCache.Bitmap (private there): a decoded drawable resource. */
class BitmapResult(@JvmField val bitmap: androidx.compose.ui.graphics.ImageBitmap)

/** Compose runtime's global write observers (private in SnapshotKt): the lock and the observers that a global-snapshot write notifies. */
object GlobalWriteObservers {
    @JvmField val c = Any()
    @JvmField val i = mutableListOf<(Any?) -> Unit>()
}

/** The slot-builder shape of MapperDispatcher 16-18 (its library is not identified; nothing builds these cases). */
fun interface LayoutBuilder {
    fun add(slot: Int, key: Any?, content: Any?)
    companion object { @JvmStatic fun h(builder: LayoutBuilder, slot: Int, key: Any?, content: Any?, mask: Int) = builder.add(slot, key, content) }
}
object EmptyLayout { @JvmField val content: Any? = null }
object FullLayout { @JvmField val content: Any? = null }
object ListLayout { @JvmField val content: Any? = null }

/** firebase-sessions' session-configs DataStore corruption handler (that library is not in the build): the corrupt file is replaced by an empty value. */
object SessionConfigsCorruption {
    @JvmStatic fun replace(e: androidx.datastore.core.CorruptionException): Any? {
        android.util.Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", e)
        return null
    }
}

/** The state LambdaSwitch 19 saves (brush, shift kept within -0.5..0.5, width); its library is not identified and nothing saves it. */
class BrushShiftState(@JvmField val style: Style, val width: Float) {
    class Style(@JvmField val brush: Current<Any?>, @JvmField val shift: Current<Float>)
    fun interface Current<T> { fun current(): T }
    companion object
}

/** Merged-map entry chain of SwitchFunction 2-3 (its library is not identified): key, value and the next node. */
open class EntryNode(@JvmField val next: EntryNode?)
class MapEntry(@JvmField val key: Any?, @JvmField val value: Any?, next: EntryNode?) : EntryNode(next)

/** What ActionInvoker 20 hands each element of a ScatterSet to (its library is not identified). */
fun interface ElementRecorder { fun record(element: Any?) }
