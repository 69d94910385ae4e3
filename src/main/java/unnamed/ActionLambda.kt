/*
 * Wraps three behaviours in one Function1, chosen by kind. Kind 0 registers a new ActionCallback2
 * on a ListenerHost. Kind 1 updates the like state of one episode in an EpisodePlayerScreenState.
 * Any other kind installs two accessibility actions on a semantics receiver. The constructor
 * stores source, extra and flag untyped, and invoke casts them back for the chosen kind, so a kind
 * paired with mismatched arguments throws a ClassCastException only when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as User
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ScopeReceiver
import androidx.compose.ui.semantics.AccessibilityAction as ExceptionHandler
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse

class ActionLambda : Function1<Any?, Any?> {
    val kind: Int
    val extra: Any?
    val flag: Boolean
    val source: Any?

    constructor(kind: Int, source: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.source = source
        this.flag = flag
        this.extra = extra
    }

    /**
     * Always selects kind 2, the semantics branch.
     */
    constructor(flag: Boolean, source: User, extra: CoroutineScope) {
        this.kind = 2
        this.flag = flag
        this.source = source
        this.extra = extra
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val source = this.source as ListenerHost
                val extra = this.extra as List<*>

                val task = ActionCallback2(this.flag, extra, source)
                // The task is added to the listener list before the ActionResult that wraps it is
                // built.
                source.events.listeners.add(task)
                ActionResult(source, task)
            }

            1 -> {
                val source = this.source as String
                val extra = this.extra as LikeAddOrRemoveResponse
                val action = p1 as EpisodePlayerScreenState

                // Only episodes whose contentId equals source change. With source "a" and flag
                // true, episode "a" becomes liked and takes the response's likeCount, and every
                // other episode is returned as is.
                action.copy(episodes = action.episodes.map { if (it.contentId == source) it.copy(isLiked = flag, likeCount = extra.likeCount) else it })
            }

            else -> {
                val source = this.source as User
                val extra = this.extra as CoroutineScope
                val flow = p1 as ScopeReceiver

                // flag picks the key pair. Indices 0 and 1 go with the active keys, 2 and 3 with
                // the inactive ones, and every action has a null label.
                if (this.flag) {
                    flow.set(ActionKeys.activeFirst, ExceptionHandler(null, UserScopeAction(source, extra, 0)))
                    flow.set(ActionKeys.activeSecond, ExceptionHandler(null, UserScopeAction(source, extra, 1)))
                } else {
                    flow.set(ActionKeys.inactiveFirst, ExceptionHandler(null, UserScopeAction(source, extra, 2)))
                    flow.set(ActionKeys.inactiveSecond, ExceptionHandler(null, UserScopeAction(source, extra, 3)))
                }
                Unit
            }
        }
    }
}
