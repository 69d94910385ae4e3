// Fewest-lines stand-ins for classes that only the library copies of lib-other (part two) use: no other
// copy holds them and the served library class is package-private, internal or shaped otherwise.
package unnamed

import kotlinx.coroutines.launch

// Guava's package-private TransformedIterator (R8 name s8b).
abstract class TransformedIterator(@JvmField val backingIterator: Iterator<*>) : MutableIterator<Any?> {
    abstract fun a(from: Any?): Any?
    override fun hasNext() = backingIterator.hasNext()
    override fun next() = a(backingIterator.next())
    override fun remove() = (backingIterator as MutableIterator<*>).remove()
}

interface TimeSourceProvider { val timeSource: kotlin.time.TimeSource }

// kotlinx-datetime's internal parser expectation.
interface FormatExpectation { fun describe(): String }

interface CancellableTask { fun dispose(); fun cancel() }

// kotlinx-datetime's internal formatter structure.
interface ValueFormatter

// libphonenumber's package-private MetadataContainer and MapBackedMetadataContainer.KeyProvider.
interface MetadataContainer { fun accept(phoneMetadata: com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata) }
interface MetadataKeyProvider { fun getKey(phoneMetadata: com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata): Any }
class DefaultKeyProvider : MetadataKeyProvider {
    override fun getKey(phoneMetadata: com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata): Any = phoneMetadata.countryCode
}
class AlternateKeyProvider : MetadataKeyProvider {
    override fun getKey(phoneMetadata: com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata): Any = phoneMetadata.id
}

// Guava's package-private AbstractMapEntry.
abstract class BaseMapEntry : MutableMap.MutableEntry<Any?, Any?> {
    override fun setValue(newValue: Any?): Any? = throw UnsupportedOperationException()
}

// Material's package-private FadeThroughUtils (R8 name lh3).
object FadeThroughUtils {
    @JvmStatic fun calculateFadeOutAndInAlphas(out: FloatArray, progress: Float) {
        if (progress <= 0.5f) { out[0] = 1f - progress * 2f; out[1] = 0f } else { out[0] = 0f; out[1] = progress * 2f - 1f }
    }
}

// Material's CircularRevealWidget, as the copies use it with their own RevealInfo copy (Vector3).
interface CircularRevealView { var revealInfo: Vector3? }

// Flogger's LogSite supertype and its factory (Flogger is not a dependency).
interface LogSiteMarker
class LogSiteFactory

// Guava's ForwardingObject, with delegate() under the name the copy uses.
abstract class PropertyBase {
    abstract fun getResult(): Any?
    override fun toString() = getResult().toString()
}

// Material's package-private ViewOffsetHelper.
class ViewOffsetHelper(@JvmField val view: android.view.View) {
    @JvmField var layoutTop = 0
    @JvmField var layoutLeft = 0
    @JvmField var offsetTop = 0
    @JvmField var offsetLeft = 0
    fun applyOffsets() {
        androidx.core.view.ViewCompat.offsetTopAndBottom(view, offsetTop - (view.top - layoutTop))
        androidx.core.view.ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.left - layoutLeft))
    }
}

// Kotlin's multi-file facade part SetsKt__SetsKt that the SetsKt copy extends.
open class SetBuilders

// Guava's private Iterables.slowRemoveIf.
object CollectionFilters {
    @JvmStatic fun slowRemoveIf(list: MutableList<Any?>, predicate: com.google.common.base.Predicate<Any?>, to: Int, from: Int) {
        for (n in list.size - 1 downTo from + 1) if (predicate.apply(list[n])) list.removeAt(n)
        for (n in from - 1 downTo to) list.removeAt(n)
    }
}

// androidx.core's private TextDirectionHeuristicsCompat.TextDirectionAlgorithm.
interface DirectionAlgorithm { fun classify(text: CharSequence, length: Int): Int }

// kotlinx-coroutines' internal NULL surrogate: the "no value yet" mark of scan-like collectors.
@JvmField val UNINITIALIZED = Any()

// WorkManager's WorkProgressDao, as the copy (which implements none of its queries) uses it.
interface WorkProgressDao

class RunningJob(val job: kotlinx.coroutines.Job?, val value: Any?)

// Kotlin's multi-file facade part that CollectionsKt copies extend.
open class BaseCollectionUtils

// Kotlin's internal DropSequence.
interface SkipCollection<T> { val items: Sequence<T>; val skipCount: Int }

// Compose's back-handler entry base (navigation-event is not a dependency).
open class NavigationEntry

// Paging's flow combiner target: the value of the flow at the given index.
interface SendTarget { suspend fun send(index: Int, value: Any?) }

class DeferredCache(val mutex: kotlinx.coroutines.sync.Mutex, val deferreds: MutableMap<Any?, Any?>)

// Paging's internal CombineSource.
enum class SlotUpdateSource { INITIAL, RECEIVER, OTHER }

// Activity's PredictiveBackHandler back-event holder.
interface ProgressChannelHolder {
    fun isEnabled(): Boolean
    val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>
    val block: suspend (kotlinx.coroutines.flow.Flow<Any?>) -> Unit
}

// androidx.collection's internal empty tables (EmptyGroup, EMPTY_INTS, EMPTY_OBJECTS).
object RememberStore { @JvmField val emptyMetadata = longArrayOf(-9187201950435737345L, -1L)
    @JvmStatic fun create() = RememberScope() }
object IntArrays { @JvmField val empty = IntArray(0) }
object EmptyArrays { @JvmField val emptyObjects = arrayOfNulls<Any?>(0) }

// kotlinx-datetime's internal POWERS_OF_TEN.
object PowersOfTen { @JvmField val values = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000) }

// savedstate's internal SavedStateDecoder / SavedStateEncoder, as far as the serializer copies read them,
// and the errors those serializers raise.
interface BundleDecoder : kotlinx.serialization.encoding.Decoder { val bundle: android.os.Bundle; val key: String }
interface BundleEncoder : kotlinx.serialization.encoding.Encoder { val bundle: android.os.Bundle; val key: String }
object SavedStateErrors {
    fun keyNotFound(key: String): Nothing = throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
    fun decoderMismatch(serialName: String, decoder: kotlinx.serialization.encoding.Decoder): Nothing = throw IllegalArgumentException(
        "Cannot deserialize $serialName with ${decoder::class.simpleName}. This serializer can only be used with SavedStateDecoder.")
    fun encoderMismatch(encoder: kotlinx.serialization.encoding.Encoder, serialName: String): Nothing = throw IllegalArgumentException(
        "Cannot serialize $serialName with ${encoder::class.simpleName}. This serializer can only be used with SavedStateEncoder.")
}

// WorkManager's WorkTagDao, as the copy (which implements none of its queries) uses it.
interface WorkTagDao

// kotlin.UInt as the UIntArray copy builds and reads it (UInt's constructor and data are internal).
@JvmInline value class UIntValue(val value: Int)

// Guava AbstractFuture's private state (value, listeners, waiters) as its AtomicHelper copies use it.
open class TaskQueue {
    @JvmField @Volatile var context: TaskContext? = null
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var waiters: ThreadNode? = null
    companion object { @JvmField val atomics: TaskStateObserver = AtomicHelper() }
}
class TaskContext
class PrivateMarker
interface DirectionHeuristic { fun isRtl(str: CharSequence?, start: Int): Boolean }

// Guava MapIteratorCache's key iterator, which caches each entry it passes.
class MapEntryIterator(private val owner: MapEntrySet, private val entries: Iterator<*>) : com.google.common.collect.UnmodifiableIterator<Any?>() {
    override fun hasNext() = entries.hasNext()
    override fun next(): Any? {
        val entry = entries.next() as Map.Entry<*, *>
        owner.sourceMap.lastEntry = entry
        return entry.key
    }
}

// The collector of a collectLatest-style loop: each value cancels the previous job and launches a new one.
class LaunchingCollector(
    private val jobRef: kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val collector: suspend (Any?) -> Unit,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        jobRef.element?.cancel()
        jobRef.element = scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { collector(value) }
    }
}

// Kotlin's private ReversedList / ReversedListReadOnly (R8 g39 / i39), as their iterator copies read them.
abstract class ReversedMutableList<T>(@JvmField val a: MutableList<T>) : AbstractMutableList<T>()
abstract class ReversedReadOnlyList<T>(@JvmField val a: List<T>) : AbstractList<T>()

// The coroutine body of WorkManager's WorkConstraintsTracker.listen: report every constraints state of the spec.
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConstraintsTrackingBlock(
    tracker: androidx.work.impl.constraints.WorkConstraintsTracker,
    spec: androidx.work.impl.model.WorkSpec,
    listener: androidx.work.impl.constraints.OnConstraintsStateChangedListener,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { tracker.track(spec).collect { listener.onConstraintsStateChanged(spec, it) } }

// The waiter-thread setter of Guava AbstractFuture's AtomicHelper, for the ThreadOwner waiter copy.
object OwnerRegistry {
    @JvmField val helper: OwnerRegistry = this
    fun setThread(waiter: ThreadOwner, thread: Thread) { waiter.owner = thread }
}

// Gson's package-private ConstructorConstructor.checkInstantiable.
object TypeChecks {
    @JvmStatic fun checkInstantiable(c: Class<*>): String? = when {
        java.lang.reflect.Modifier.isInterface(c.modifiers) -> "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"
        java.lang.reflect.Modifier.isAbstract(c.modifiers) -> "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}"
        else -> null
    }
}

// Producer side of ChannelForwarder: runs the builder block against the channel, then closes it.
suspend fun runProducer(channel: kotlinx.coroutines.channels.SendChannel<Any?>, block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit) {
    try { ChannelSender(channel).block() } finally { channel.close() }
}
