// Written for ActionDispatchLambda and LoadingStateLambda, the copies of foundation's
// AnchoredDraggableState.anchoredDrag(targetValue, ...) body and its restartable block (AnchoredDraggable.kt,
// anchoredDrag$4 and $4$2): the state's private members they use, read by reflection, and the private restartable
// they run, written as the library's. The app's unnamed.ContentViewModel is another class; these files import the state under that name.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias CaDraggableState = AnchoredDraggableState<Any?>

private fun AnchoredDraggableState<*>.privateField(name: String): Any? =
    AnchoredDraggableState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The state's private anchoredDragScope: the scope the drag blocks run in. */
val AnchoredDraggableState<*>.handler: AnchoredDragScope get() = privateField("anchoredDragScope") as AnchoredDragScope

/** The state's private dragTarget (a snapshot state). */
val AnchoredDraggableState<*>.selectedItem: DragTargetState get() = DragTargetState(privateField("dragTarget\$delegate") as MutableState<Any?>)

class DragTargetState(private val state: MutableState<Any?>) {
    fun setValue(value: Any?) {
        state.value = value
    }
}

/** anchoredDrag's restart inputs: the latest anchors and target value, read in a snapshot. */
fun anchoredDragInputs(state: CaDraggableState, kind: Int): () -> Pair<DraggableAnchors<Any?>, Any?> = { state.anchors to state.targetValue }

object AnchoredRestartable {
    /**
     * foundation's private restartable (AnchoredDraggableKt, javap -c of foundation 1.9.4), written as the library's:
     * runs block with each new input, cancelling the run before it; ends when a run ends.
     */
    suspend fun observe(inputs: () -> Any?, block: Function2<Any?, Any?, Any?>): Any? {
        try {
            coroutineScope {
                var previousDrag: Job? = null
                snapshotFlow(inputs).collect { latestInputs ->
                    previousDrag?.let {
                        it.cancel(AnchoredDragFinishedSignal())
                        it.join()
                    }
                    previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(latestInputs, cont) }
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (anchoredDragFinishedSignal: AnchoredDragFinishedSignal) {
            // Ignored
        }
        return Unit
    }
}
