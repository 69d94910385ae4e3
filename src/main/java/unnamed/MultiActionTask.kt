/*
 * A zero-argument function object that performs one of several unrelated actions, chosen by the
 * second field set at construction: toggling an expanded index and refreshing, recording a show
 * impression once per id, building a log or error message string, or rewriting a UPI id with a
 * chosen handle. The untyped owner, payload and holder fields are cast inside invoke to the types
 * the chosen branch expects, so callers must pass matching values or invoke throws
 * ClassCastException. Two constructors fix second at 0 and 4; the other two take it as an argument
 * and differ only in where position and holder sit.
 */
package unnamed
import androidx.compose.runtime.MutableState as MutableBooleanState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.ExpandableResultHolder as ResultHolder

import com.moengage.richnotification.internal.MoERichPushIntentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

class MultiActionTask : () -> Any {

    // selects which action invoke() performs
    private val second: Int
    /**
     * Meaning depends on the branch: expanded item index, impression position, total image count,
     * field index or substring start.
     */
    private val position: Int
    private val owner: Any?
    private val payload: Any?
    private val holder: Any?

    constructor(
        position: Int,
        resultHolder: ResultHolder,
        scope: CoroutineScope,
        expandedState: MutableBooleanState<Int?>
    ) {
        this.second = 0
        this.position = position
        this.owner = resultHolder
        this.payload = scope
        this.holder = expandedState
    }

    constructor(
        owner: Any?,
        payload: Any?,
        position: Int,
        holder: Any?,
        second: Int
    ) {
        this.second = second
        this.owner = owner
        this.payload = payload
        this.position = position
        this.holder = holder
    }

    constructor(
        owner: Any?,
        payload: Any?,
        holder: Any?,
        position: Int,
        second: Int
    ) {
        this.second = second
        this.owner = owner
        this.payload = payload
        this.holder = holder
        this.position = position
    }

    constructor(
        paymentState: PaymentScreenState,
        position: Int,
        onAction: (PaymentAction) -> Unit,
        inputState: MutableBooleanState<TextFieldValue>
    ) {
        this.second = 4
        this.owner = paymentState
        this.position = position
        this.payload = onAction
        this.holder = inputState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (second) {
        0 -> {
            val resultHolder = owner as ResultHolder
            val scope = payload as CoroutineScope
            val expandedState = holder as MutableBooleanState<Int?>
            // True when position is not the one already open, e.g. value 2 and position 5 makes
            // value 5; tapping position 2 again sets it to null.
            val isExpanded = expandedState.value != position
            expandedState.value = when (isExpanded) {
                true -> position
                false -> null
            }
            // Refresh only runs when expanding and the holder reports ready; the launch is not
            // awaited, so invoke returns Unit at once.
            if (isExpanded && resultHolder.isReady()) {
                scope.launch { resultHolder.refresh() }
            }
            Unit
        }

        1 -> {
            val seenIds = owner as MutableSet<String>
            val item = payload as ShowItem
            val section = holder as HomeSection.GenericV3
            // add returns false for an id already in the set, so each item is tracked at most once
            // per set.
            if (seenIds.add(item.id)) {
                // Missing section text, trace id or labels become empty strings; labels are
                // comma-joined, e.g. [a, b] gives "a,b".
                val sectionTitle = section.config.text ?: ""
                val tracking = item.tracking
                val traceId = tracking?.traceId ?: ""
                val labels = tracking?.labels?.joinToString(",") ?: ""
                val timestamp = AppClock.System.now().timestamp
                val event = ShowImpressionEvent(
                    sectionTitle, item.id, item.title, traceId, labels,
                    position.toString(), section.id, "home_page", timestamp
                )
                ImpressionTracker.track(event)
            }
            Unit
        }

        2 -> {
            val service = owner as MoERichPushIntentService
            val direction = payload as String
            // This branch returns a message string rather than Unit; position here is the total
            // image count.
            val currentIndex = holder as Ref.IntRef
            "${service.a_4} onHandleIntent() : Navigation Direction: $direction, current index: " +
                "${currentIndex.element}, Total image count: $position"
        }

        3 -> {
            val input = owner as String
            val structure = payload as FormatStructure
            // position must be a valid index into structure.fields, or the lookup throws.
            val failure = holder as ParseFailure
            "Can not interpret the string '$input' as " +
                "${(structure.fields[position] as FormatField).name}: ${failure.describe()}"
        }

        4 -> {
            val paymentState = owner as PaymentScreenState
            val onAction = payload as (PaymentAction) -> Unit
            val input = (holder as MutableBooleanState<TextFieldValue>).value
            // Keeps the text before the first @ and appends the chosen handle, e.g. "name@old"
            // with handle "@bank" gives "name@bank"; text with no @ is kept whole.
            val updatedUpiId = input.text.substringBefore("@") + paymentState.availableUpiHandles[position]
            val length = updatedUpiId.length
            val updatedInput = TextFieldValue(updatedUpiId, textRange(length, length))
            onAction(PaymentAction.UpdateUpiId(updatedInput))
            onAction(PaymentAction.ValidateUpiId)
            Unit
        }

        5 -> {
            val matcher = owner as LiteralMatcher
            val input = payload as String
            // Returns a message quoting input from position up to end.element; subSequence throws
            // if position is past end or end is past the input length.
            val end = holder as Ref.IntRef
            "Expected " + matcher.expected + " but got " + input.subSequence(position, end.element).toString()
        }

        6 -> {
            val seenIds = owner as MutableSet<String>
            val item = payload as ShowItem
            // Same impression logic as branch 1, but for a vertical grid top shows section.
            val section = holder as HomeSection.VerticalGridTopShows
            if (seenIds.add(item.id)) {
                val sectionTitle = section.config.text ?: ""
                val tracking = item.tracking
                val traceId = tracking?.traceId ?: ""
                val labels = tracking?.labels?.joinToString(",") ?: ""
                val timestamp = AppClock.System.now().timestamp
                val event = ShowImpressionEvent(
                    sectionTitle, item.id, item.title, traceId, labels,
                    position.toString(), section.id, "home_page", timestamp
                )
                ImpressionTracker.track(event)
            }
            Unit
        }

        else -> {
            // Any other value of second, negatives included, runs the impression logic with a
            // plain HomeSection.
            val seenIds = owner as MutableSet<String>
            val item = payload as ShowItem
            val section = holder as HomeSection
            if (seenIds.add(item.id)) {
                val sectionTitle = section.config.text ?: ""
                val tracking = item.tracking
                val traceId = tracking?.traceId ?: ""
                val labels = tracking?.labels?.joinToString(",") ?: ""
                val timestamp = AppClock.System.now().timestamp
                val event = ShowImpressionEvent(
                    sectionTitle, item.id, item.title, traceId, labels,
                    position.toString(), section.id, "home_page", timestamp
                )
                ImpressionTracker.track(event)
            }
            Unit
        }
    }
}
