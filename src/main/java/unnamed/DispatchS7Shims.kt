// Fewest-lines names for the dispatch part's merged lambdas.
package unnamed

import androidx.compose.material.icons.filled.Close

/** The held value of an animation state holder (DeferredAction kind 1 clears it, IndexedValueRestorer kind 1 reads it). */
var ValueHolder.value: Any?
    get() = valueHolder.value
    set(v) { valueHolder.value = v }

// ReducerDispatcher (merged Function1 of state reducers and small lambdas)
typealias SearchState = SearchScreenState

/** Clears the query and returns to the initial search screen (SearchViewModel's clear-query reducer). */
fun reduceSearchState(state: SearchScreenState): SearchScreenState =
    state.copy(searchQuery = "", screenType = SearchScreenType.INITIAL)

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** The animation spec of a navigation transition; the argument is the compiler's default-arguments mask. */
object TransitionSpecs {
    fun of(@Suppress("UNUSED_PARAMETER") defaultsMask: Int): androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring()
}

/** A navigation destination's enter transition: a fade in. */
object Transitions {
    fun from(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.fadeIn(spec)
}

typealias ListUiState = MyListState
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The Unit-valued semantics key a no-capture semantics block sets. */
object PropertyKeys {
    val flagKey = androidx.compose.ui.semantics.SemanticsProperties.Heading
}

// Offset.VectorConverter's two directions: PackedPoint is Offset, Vector2 is AnimationVector2D.
typealias PackedPoint = androidx.compose.ui.geometry.Offset
typealias Vector2 = androidx.compose.animation.core.AnimationVector2D
val PackedPoint.packed: Long get() = packedValue
val unspecifiedVector = androidx.compose.animation.core.AnimationVector2D(Float.NaN, Float.NaN)

/** A billing product's id, as the product list is mapped to ids. */
fun mapProductDetails(details: billing.kratos.domain.InAppProductDetails): String = details.productId

// Argument types that ReducerDispatcher only checks: no file holds them; any argument passes.
typealias PlanEntry = Any
typealias ActionPayload = Any
typealias TargetScope = Any

/** An entry whose key may be gone (entries without a key are dropped from a listener list). */
interface KeyedItem { val key: Any? }

// JsonBuilder's property setters as the first commit calls them (Java-style).
fun kotlinx.serialization.json.JsonBuilder.setIgnoreUnknownKeys(value: Boolean) { ignoreUnknownKeys = value }
fun kotlinx.serialization.json.JsonBuilder.setLenient(value: Boolean) { isLenient = value }
fun kotlinx.serialization.json.JsonBuilder.setCoerceInputValues(value: Boolean) { coerceInputValues = value }
fun kotlinx.serialization.json.JsonBuilder.setExplicitNulls(value: Boolean) { explicitNulls = value }

// SubscriptionSettingsViewModel's state reducers (the cancel flow).
fun stateAfterDismiss(state: SubscriptionSettingsState) = state.copy(isSubscriptionCancellationInProgress = false)
fun stateAfterConfirm(state: SubscriptionSettingsState) = state.copy(isSubscriptionCancellationInProgress = true)
fun stateAfterReset(state: SubscriptionSettingsState) = state.copy(isCancelSubmitting = false)

// MultiActionTask (merged Function0: home-section impressions, the payment UPI handle, parse messages)
/** What an expandable row refreshes when it opens (MultiActionTask kind 0); no file of the first commit holds it. */
interface ExpandableResultHolder {
    fun isReady(): Boolean
    suspend fun refresh()
}

/** A home-section show; its impression tracking reads the genre and the tags (as HomeSectionCollector does). */
typealias ShowItem = Show
val Show.tracking: Show? get() = this
val Show.traceId: String? get() = genre
val Show.labels: List<String>? get() = tags

typealias ShowImpressionEvent = ImpressionEventDetails

/** The wall clock in milliseconds, as impressions are stamped. */
object AppClock {
    object System {
        fun now(): ClockReading = ClockReading(java.lang.System.currentTimeMillis())
    }
}
class ClockReading(val timestamp: Long)

fun textRange(start: Int, end: Int): androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange(start, end)

// kotlinx-datetime's parser messages: a number span's consumers and a literal's expected text.
typealias FormatField = NumberFormatField
class FormatStructure(val fields: List<NumberFormatField>)
class LiteralMatcher(val expected: String)

/** What a number consumer's failure says. */
fun ParseFailure.describe(): String = when (this) {
    is ConflictingValueFailure -> "attempted to overwrite the existing value '$conflicting'"
    else -> "expected a number"
}

// TaskDispatcher kind 2: the player's reports by their short names.
typealias PlayerPlayingEvent = PlayerEvent.PlayerPlayingEvent
typealias PlayerBufferingEvent = PlayerEvent.PlayerBufferingEvent
typealias PlayerEndedEvent = PlayerEvent.PlayerEndedEvent
/** The player's Boolean value report: muted or not (which report is a guess). */
typealias PlayerValueEvent = VolumeChangedEvent
val VolumeChangedEvent.value: Boolean get() = muted

/** TaskDispatcher kind 1 (through InputPanel): a one-line text field; the keyboard's action submits, the trailing icon clears. */
@androidx.compose.runtime.Composable
fun InputPanelContent(
    text: String,
    onChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClear: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    options: androidx.compose.foundation.text.KeyboardOptions,
) {
    androidx.compose.material3.TextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = options,
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onSubmit() }, onSearch = { onSubmit() }, onGo = { onSubmit() }),
        trailingIcon = {
            if (text.isNotEmpty()) {
                androidx.compose.material3.IconButton(onClear) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, "Clear")
                }
            }
        },
    )
}
