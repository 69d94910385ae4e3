/*
 * Packs three different two-argument callbacks into one function object. Each constructor stores
 * its arguments in the six generic slots and fixes kind. invoke casts the slots back to their
 * types and takes one of two paths. For kinds 0 and 1 it renders content using the Composer passed
 * as p1. For the player form it filters a PlayerEvent by key, forwards it, and mirrors it into
 * boolean states. Every branch returns Unit.
 */
package unnamed
import unnamed.r8.MutableBooleanState
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke as CancelListener
import androidx.compose.foundation.text.KeyboardOptions as InputOptions
import androidx.compose.material3.CardColors as Callback
import androidx.compose.material3.CardElevation as DoneListener
import androidx.compose.runtime.internal.ComposableLambda as ExploreActionHandler
import androidx.compose.ui.graphics.Shape as Scope2
import unnamed.CardContent as BundleFactory

// kind selects which of the merged callbacks an instance runs.
internal class TaskDispatcher : (Any?, Any?) -> Any? {
    /**
     * Only the constructors set kind: 0 for the BundleFactory form, 1 for the InputPanel form and
     * 2 for the player-event form. Any value other than 0 or 1 falls into the player branch.
     */
    val kind: Int
    /**
     * Slot order differs by kind. invoke must read each slot in the same order its constructor
     * wrote it, or a cast fails at runtime.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        text: String,
        onChange: (String) -> Unit,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        modifier: Modifier,
        options: InputOptions,
        changed: Int,
    ) {
        // The text goes to second and the modifier to first, so the kind 1 branch passes second
        // before first when it calls InputPanel.Content.
        kind = 1
        second = text
        third = onChange
        fourth = primaryAction
        fifth = secondaryAction
        first = modifier
        sixth = options
    }

    constructor(
        key: String,
        onEvent: (PlayerEvent) -> Unit,
        flag: Boolean,
        player: CustomPlayer,
        playing: MutableBooleanState,
        buffering: MutableBooleanState,
        valueState: MutableBooleanState,
        ready: MutableBooleanState,
    ) {
        kind = 2
        first = key
        second = onEvent
        third = playing
        fourth = buffering
        fifth = valueState
        sixth = ready
    }

    constructor(
        modifier: Modifier,
        key: Scope2,
        callback: Callback,
        onDone: DoneListener,
        onCancel: CancelListener,
        extra: ExploreActionHandler,
        changed: Int,
    ) {
        kind = 0
        first = modifier
        second = key
        third = callback
        fourth = onDone
        fifth = onCancel
        sixth = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p2 must be an Int, or this cast throws before BundleFactory.Content runs.
                p2 as Int
                BundleFactory.Content(
                    first as Modifier,
                    second as Scope2,
                    third as Callback,
                    fourth as DoneListener,
                    fifth as CancelListener,
                    sixth as ExploreActionHandler,
                    p1 as Composer,
                    ChangedFlags.update(196609),
                )
                return Unit
            }

            1 -> {
                p2 as Int
                InputPanel.Content(
                    second as String,
                    third as (String) -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    first as Modifier,
                    sixth as InputOptions,
                    p1 as Composer,
                    ChangedFlags.update(196609),
                )
                return Unit
            }

            else -> {
                val event = p1 as PlayerEvent
                val key = p2 as String
                // Events carrying another key are dropped before onEvent sees them. For example, a
                // stored key "a" ignores a p2 of "b" and leaves every state unchanged.
                if (key != first as String) {
                    return Unit
                }
                (second as (PlayerEvent) -> Unit).invoke(event)

                // After forwarding, the event is mirrored into the states. Playing=true also
                // clears buffering, but playing=false leaves buffering as it was. Ended sets ready
                // false and ready sets it true. Any other event changes nothing.
                when (event) {
                    is PlayerPlayingEvent -> {
                        val isPlaying = event.isPlaying
                        (third as MutableBooleanState).value = isPlaying
                        if (isPlaying) {
                            (fourth as MutableBooleanState).value = false
                        }
                    }

                    is PlayerValueEvent -> (fifth as MutableBooleanState).value = event.value

                    PlayerBufferingEvent -> {
                        (fourth as MutableBooleanState).value = true
                    }

                    PlayerEndedEvent -> {
                        (sixth as MutableBooleanState).value = false
                    }

                    PlayerReadyEvent.INSTANCE -> {
                        (sixth as MutableBooleanState).value = true
                    }

                    else -> {}
                }
                return Unit
            }
        }
    }
}
