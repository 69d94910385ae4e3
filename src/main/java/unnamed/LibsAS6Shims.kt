// Fewest-lines names for made-up names the libs-a copies use and no file holds.
package unnamed

// BuilderLambda's DSL receiver: the block configures the ConfigBuilder it is handed.
typealias ConfigScope = ConfigBuilder

// retrofit Call / Callback as the await callback copy (ContinuationResultCallback) sees them: the
// callback gets the HttpResult copy of retrofit's Response.
interface ApiCall
interface ApiCallback {
    fun onSuccess(call: ApiCall, result: HttpResult<*>)
    fun onFailure(call: ApiCall, throwable: Throwable)
}

// compose runtime SnapshotStateMap's private iterator base (StateMapMutableIterator) and its entry,
// which MutableEntryIterator extends and builds (imported there under the copy's names).
abstract class SnapshotMapIteratorBase<K, V, T>(
    @JvmField val map: androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>,
    private val iterator: Iterator<Map.Entry<K, V?>>
) : MutableIterator<T> {
    /** The entry next() returned last; pending is the one after it. */
    var nextNode: Map.Entry<K, V?>? = null
    private var pending: Map.Entry<K, V?>? = null

    init { advance() }

    override fun hasNext(): Boolean = pending != null

    fun advance() {
        nextNode = pending
        pending = if (iterator.hasNext()) iterator.next() else null
    }

    override fun remove() {
        val current = nextNode ?: throw IllegalStateException()
        map.remove(current.key)
        nextNode = null
    }
}

class SnapshotMapEntry<K, V>(private val owner: SnapshotMapIteratorBase<K, V, *>) : MutableMap.MutableEntry<K, V> {
    override val key: K = owner.nextNode!!.key
    @Suppress("UNCHECKED_CAST")
    override var value: V = owner.nextNode!!.value as V
        private set

    override fun setValue(newValue: V): V {
        val old = value
        owner.map[key] = newValue
        value = newValue
        return old
    }
}

object IteratorErrors {
    fun noNextElement(): Nothing = throw NoSuchElementException()
}

// foundation LazyGridIntervalContent's pieces as the DefinitionHolder copy names them (imported there
// under the copy's names): the interval-content base with its interval list, the scope, the span
// provider, the interval (key, span, content type, item content) and the default span.
abstract class LazyGridContentBase : androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<LazyGridEntry>() {
    abstract fun itemList(): androidx.compose.foundation.lazy.layout.MutableIntervalList<LazyGridEntry>
    override val intervals: androidx.compose.foundation.lazy.layout.IntervalList<LazyGridEntry> get() = itemList()
}

interface LazyGridScopeMarker

class LazyGridSpanProvider(@JvmField val content: LazyGridContentBase)

fun androidx.compose.foundation.lazy.layout.MutableIntervalList<LazyGridEntry>.add(size: Int, value: LazyGridEntry) =
    addInterval(size, value)

typealias LazyGridItemContent = Function<*>

@Suppress("UNCHECKED_CAST")
class LazyGridEntry(
    key: Function1<*, *>?,
    @JvmField val span: LazyGridDefaultSpan,
    type: Function1<*, *>,
    @JvmField val item: LazyGridItemContent,
) : androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
    override val key: ((Int) -> Any)? = key as ((Int) -> Any)?
    override val type: (Int) -> Any? = type as (Int) -> Any?
}

// The merged span lambda: its case 2 is LazyGridIntervalContent.DefaultSpan, one cell per item.
class LazyGridDefaultSpan(@JvmField val id: Int) :
    (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan {
    override fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, index: Int) =
        androidx.compose.foundation.lazy.grid.GridItemSpan(1)
}

// kotlinx-datetime's internal format structures as the AlternativesParsingFormatStructure copy
// (AlternativeParsing) names them (imported there as TypeInfo, Parser and ParserBase): a structure's
// formatter() is getTypeInfo(), its parser() is buildType() / commandSequence() (a CommandSequence).
interface DateFormatterStructure

interface DateFormatStructure {
    fun getTypeInfo(): DateFormatterStructure
    fun buildType(): CommandSequence
}

interface DateAlternativesBase {
    fun getTypeInfo(): DateFormatterStructure
    fun commandSequence(): CommandSequence
}

// kotlinx-datetime LocalDateTime's pieces as its copy (LocalDateTimeValue) names them (imported there
// as Logger, LocalDateTimeSerializer and DeprecatedApi): the DateTimeException rethrow, the ISO string
// serializer and the deprecation marker.
object DateTimeValueErrors {
    fun e(throwable: java.time.DateTimeException): Nothing = throw IllegalArgumentException(throwable)
}

object LocalDateTimeValueSerializer : kotlinx.serialization.KSerializer<LocalDateTimeValue> {
    override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(
        "kotlinx.datetime.LocalDateTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING
    )

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LocalDateTimeValue) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LocalDateTimeValue =
        LocalDateTimeValue(java.time.LocalDateTime.parse(decoder.decodeString()))
}

annotation class DeprecatedDateApi
