package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* Names the dispatch-quick files use that no file held. */

/** loadingFlow's fetch block: the auth repository's codec post for the key (VideoCodecsFetcher's shape). */
@Suppress("FunctionName")
fun FetchResultBlock(repository: AuthServiceHolder, unused: Any?, service: AuthServiceHolder, key: String): suspend CoroutineScope.() -> Result<Any?> =
    { VideoCodecsFetcher(repository, service, key).invoke(this) }

/** DelegatingAction kind 0: a button whose enabled state the presenter mirrors, and the action it runs. */
open class ToggleHost(@JvmField val button: android.view.View, @JvmField val presenter: TogglePresenter) {
    @JvmField var callback: Function0<*>? = null
}
fun interface TogglePresenter { fun applyState(on: Boolean) }
class ControlHost(button: android.view.View, presenter: TogglePresenter) : ToggleHost(button, presenter)
interface ControlCallback : Function0<Unit>

/** ActionLambda kind 0: a host whose event listeners a disposable effect adds a task to. */
class ListenerHost { val events = ListenerEvents() }
class ListenerEvents { val listeners = mutableListOf<ActionCallback2>() }
class ActionCallback2(val flag: Boolean, val items: List<*>, val host: ListenerHost)
/** Removes the task from its host when the effect leaves the composition. */
class ActionResult(val host: ListenerHost, val task: ActionCallback2) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() { host.events.listeners.remove(task) }
}

/** ActionLambda's pager semantics keys: vertical pagers page up/down, horizontal ones left/right. */
object ActionKeys {
    val activeFirst = androidx.compose.ui.semantics.SemanticsActions.PageUp
    val activeSecond = androidx.compose.ui.semantics.SemanticsActions.PageDown
    val inactiveFirst = androidx.compose.ui.semantics.SemanticsActions.PageLeft
    val inactiveSecond = androidx.compose.ui.semantics.SemanticsActions.PageRight
}

/** A pager accessibility action: odd kinds page forward, even kinds back; false when the pager can't move. */
@Suppress("FunctionName")
fun UserScopeAction(state: androidx.compose.foundation.pager.PagerState, scope: CoroutineScope, kind: Int): () -> Boolean = {
    val forward = kind % 2 == 1
    if (if (forward) state.canScrollForward else state.canScrollBackward) {
        scope.launch { state.animateScrollToPage(state.currentPage + if (forward) 1 else -1) }
        true
    } else false
}
