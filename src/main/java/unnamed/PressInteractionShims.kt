package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

/* foundation clickable's press handling as the copies DelayedRetryAction, ReportResultCoroutine and
   PurchaseCheckCoroutine call it: press = PressInteraction.Press, release/cancel, the interaction source. */

/** The clickable's press in progress (AbstractClickableNode.pressInteraction, private in foundation). */
class ProgressState {
    var pending: PressInteraction.Press? = null
}

/** The pressed interaction held in composition state (the older clickable's pressedInteraction). */
typealias PressState = MutableState<PressInteraction.Press?>

private val TapIndicationDelay: Long = ViewConfiguration.getTapTimeout().toLong()

/** PressInteraction.Press at a packed offset (its synthetic constructor takes a marker). */
fun DelayRequest(pressPosition: Long, marker: Any?) = PressInteraction.Press(Offset(pressPosition))

suspend fun PressGestureScope.isSubscribed(): Boolean = tryAwaitRelease()

suspend fun PressGestureScope.awaitResult(): Boolean = tryAwaitRelease()

suspend fun MutableInteractionSource.handle(interaction: Interaction) = emit(interaction)

suspend fun MutableInteractionSource.send(interaction: Interaction) = emit(interaction)

/** The delayed press: after the tap timeout the press is emitted and kept as the pending press. */
suspend fun watchProgress(state: ProgressState, pressPosition: Long, source: MutableInteractionSource) {
    delay(TapIndicationDelay)
    val press = PressInteraction.Press(Offset(pressPosition))
    source.emit(press)
    state.pending = press
}

/** The same delayed press, kept in composition state. */
suspend fun TimeoutSyncCoroutine(state: PressState, pressPosition: Long, source: MutableInteractionSource) {
    delay(TapIndicationDelay)
    val press = PressInteraction.Press(Offset(pressPosition))
    source.emit(press)
    state.value = press
}
