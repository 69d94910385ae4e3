@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names ActionFunction's bodies use. Bodies 2, 4, 7 and 10 are library internals (a generation
// counter, foundation's BringIntoView responder / ContentInViewNode, a text-field toolbar) whose
// members are private: those bodies read their captures through the small interfaces below.

/** Body 2's token: released before the counter is touched. */
fun interface CounterToken { fun release() }

val CounterHolder.counter get() = pending

/** Body 4: the responder node's rect lookup for a child; owner is the node that scrolls. */
interface RectHelper {
    val owner: Any?
    fun findRect(coordinates: LayoutCoordinates, boundsProvider: NodeRef): PackedRect?

    companion object {
        fun findRect(helper: RectHelper, coordinates: LayoutCoordinates, boundsProvider: NodeRef): PackedRect? =
            helper.findRect(coordinates, boundsProvider)
    }
}

typealias NodeRef = () -> Any?

/** A rect moved by a packed offset. */
interface PackedRect { fun translate(packedOffset: Long): PackedRect }

/** Bodies 4 and 10: the scrolling node that brings requested rects into view. */
interface BringIntoViewNode {
    val packedSize: Long
    val requestQueue: RequestQueue
    var checkFocusedChild: Boolean
    fun scrollOffsetFor(rect: PackedRect, containerSize: Long, start: Long): Long
    fun currentRect(): PackedRect?
    fun canBring(rect: PackedRect, size: Long, start: Long): Boolean
    fun offsetFor(parent: LayoutCoordinates, start: Long): Float

    interface Request {
        val rectProvider: () -> PackedRect?
        val continuation: Continuation<Unit>
    }

    companion object {
        fun canBring(node: BringIntoViewNode, rect: PackedRect, size: Long, start: Long, mask: Int): Boolean = node.canBring(rect, size, start)
        fun computeOffset(node: BringIntoViewNode, parent: LayoutCoordinates, start: Long): Float = node.offsetFor(parent, start)
    }
}

interface RequestQueue { val items: MutableVector<Any?> }

/** Body 10's result: the scroll offset still to apply. */
interface OffsetHolder { var offset: Float }

object PackedSize { fun isEqual(first: Long, second: Long): Boolean = first == second }

object Logs { fun warn(message: String) { android.util.Log.w("Compose", message) } }

object Errors {
    fun raise(message: String): Nothing = throw NoSuchElementException(message)
    /** The branch R8 leaves after an exhaustive when over an enum. */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    /** The same, where R8 left the else of an exhaustive when over a sealed class. */
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    /** SectionContentLambda's name for the same branch (a MyListSection that is neither kind). */
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
}

/** Body 7's text field: collects its toolbar state into the shown flag. */
interface ToolbarTextState { suspend fun collectToolbar(shown: MutableState<Boolean>) }

fun ToolbarCollector(shown: MutableState<Boolean>, state: ToolbarTextState): suspend CoroutineScope.() -> Unit = {
    state.collectToolbar(shown)
}

/** Body 13's UPI form: closed after the entered id is passed on. */
fun interface UpiFormDismissListener { fun dismiss() }

/** Body 14: hides the navigation bars through the activity's insets controller (as the player's other launches do); a failure is reported as its message. */
fun InitializerSuspend(appInitializer: AppInitializer, onInitError: (String) -> Unit): suspend CoroutineScope.() -> Unit = {
    runCatching {
        appInitializer.insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        appInitializer.insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }.onFailure { onInitError(it.message.orEmpty()) }
}

/** Body 15's tracking properties of the featured show. */
fun DeferredShowDetails.toAnalyticsMap(): Map<String, Any?> = mapOf("show_id" to showId, "show_name" to title)

/** Body 24: foundation's pager content (PagerLayoutIntervalContent) from its page composable. */
typealias ComposableFunction = @Composable PagerScope.(Int) -> Unit

@Suppress("UNCHECKED_CAST")
internal fun PagerContentOf(composable: ComposableFunction, onItemRemoved: (Any?) -> Unit, itemCount: Int): Any =
    androidx.compose.foundation.pager.PagerLayoutIntervalContent(composable, onItemRemoved as (Int) -> Any, itemCount)

/** Body 25: the lazy list's nearest range (LazyListState.scrollPosition.nearestRangeState). */
internal val LazyListState.position: LazyListState get() = this
internal val LazyListState.rangeState: State<IntRange> get() = derivedStateOf { nearestRange }

internal fun State<IntRange>.getValue(): IntRange = value

/** Body 25's content: the remembered (updated) state of the list's interval content. */
typealias ItemContentProvider = MutableState<*>

/** Body 27: material3 SheetState's draggable state and its confirmValueChange. */
internal val SheetState.dragState get() = anchoredDraggableState
internal val <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.confirmChange get() = confirmValueChange

fun ExpandSuspend(target: SheetState): suspend CoroutineScope.() -> Unit = { target.expand() }
