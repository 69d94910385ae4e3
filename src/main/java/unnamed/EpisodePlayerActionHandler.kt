/*
 * Bound reference to EpisodePlayerViewModel.onAction with arity 1. Invoking it casts the receiver
 * and the argument and forwards the action.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FeatureItemClick as EpisodePlayerAction
import unnamed.DramaPlayerViewModel as EpisodePlayerViewModel

class EpisodePlayerActionHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    EpisodePlayerViewModel::class.java,
    "onAction",
    "onAction(Lstory/tv/drama/reels/feature/insideEpisode/presentation/action/EpisodePlayerAction;)V",
    0,
), (Any?) -> Any? {

    /**
     * An argument that is not an EpisodePlayerAction throws ClassCastException.
     */
    override fun invoke(action: Any?): Any? {
        (receiver as EpisodePlayerViewModel).onAction(action as EpisodePlayerAction)
        return Unit
    }
}
