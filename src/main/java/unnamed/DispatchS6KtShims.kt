// Fewest-lines names for the dispatch part's merged lambdas that need Kotlin (inline value classes).
package unnamed

import androidx.compose.ui.unit.Dp
import kotlinx.serialization.builtins.serializer

/** A boxed Dp, as a composition local's default value. */
object Dimension {
    @JvmStatic fun of(value: Float): Any = Dp(value)
}

/** A holder whose content lists its items by index (LazyMessageSupplier kind 5). */
class ItemHost(@JvmField val content: ItemHostContent)
class ItemHostContent(@JvmField val items: List<Any?>)
fun List<Any?>.itemAt(index: Int): Any? = this[index]

/**
 * The job DeferredAction kind 2 launches for a task owner and an argument. No file of the first commit builds
 * kind 2 or holds this job's body, so it has no work of its own.
 */
class TaskOwnerJob(@JvmField val owner: TaskOwner, @JvmField val argument: Int, completion: kotlin.coroutines.Continuation<Unit>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** The element builders of kotlinx-datetime's unit descriptors; kind 23 is DayBased's (one Int element, "days"). */
class DescriptorLambda(@JvmField val kind: Int) : (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) {
        builder.element("days", Int.serializer().descriptor)
    }
}

// kotlinx-datetime's unit serializers under the names LazyStringSupplier reads.
object DateBasedUnitSerializer : kotlinx.serialization.KSerializer<kotlinx.datetime.DateTimeUnit.DateBased> by kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer
object DateTimeUnitSerializer : kotlinx.serialization.KSerializer<kotlinx.datetime.DateTimeUnit> by kotlinx.datetime.serializers.DateTimeUnitSerializer
object DayBasedSerializer : kotlinx.serialization.KSerializer<kotlinx.datetime.DateTimeUnit.DayBased> by kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
object MonthBasedSerializer : kotlinx.serialization.KSerializer<kotlinx.datetime.DateTimeUnit.MonthBased> by kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
object TimeBasedSerializer : kotlinx.serialization.KSerializer<kotlinx.datetime.DateTimeUnit.TimeBased> by kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
