/*
 * Routes lifecycle events from one observed owner to one of five targets, chosen by the kind given
 * at construction: a navigation controller, an explore view model, a payment action callback, a
 * saved-state registry, or a playback controller for any other kind. onStateChanged casts target
 * to the type its kind expects, so a mismatched pair fails with ClassCastException on the first
 * event. Events that a branch does not list are ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/**
 * Forwards lifecycle events to one of several targets, chosen by {@code kind}.
 */
public final class LifecycleEventAdapter implements LifecycleEventObserver {
    /**
     * Values 0 to 3 pick fixed branches; every other value, negative ones included, reaches the
     * playback controller branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                {
                    NavControllerImpl holder = (NavControllerImpl) target;
                    NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                    // The host state is set before any entry sees the event, and before the graph
                    // check, so it is recorded even while no graph is set.
                    holder.setHostLifecycleState$navigation_runtime_release(event.getTargetState());
                    if (holder.get_graph$navigation_runtime_release() != null) {
                        // Iterates over a copy of the back queue with its size fixed up front, so
                        // entries added or removed by the handlers do not disturb this loop.
                        List entries = CollectionsKt.toMutableList((Collection) holder.getBackQueue$navigation_runtime_release());
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            NavBackStackEntry entry = (NavBackStackEntry) entries.get(index);
                            // handleLifecycleEvent assigns both state fields before it updates the
                            // state, so the update sees the new host state.
                            entry.handleLifecycleEvent(event);
                        }
                    }
                    return;
                }
            case 1:
                {
                    ExploreViewModel model = (ExploreViewModel) target;
                    switch (event) {
                        case ON_RESUME:
                            // ON_RESUME sends PlayAction only while the player is not playing, and
                            // ON_STOP or ON_PAUSE send the same action only while it is playing,
                            // so an event that finds the player already in that state sends
                            // nothing.
                            if (!model.getCustomPlayer().isPlaying()) {
                                model.onAction(PlayerAction.PlayAction.INSTANCE);
                            }
                            break;
                        case ON_STOP:
                        case ON_PAUSE:
                            if (model.getCustomPlayer().isPlaying()) {
                                model.onAction(PlayerAction.PlayAction.INSTANCE);
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    Function1 function = (Function1) target;
                    switch (event) {
                        case ON_PAUSE:
                            // Only ON_PAUSE and ON_RESUME change QR polling, to PAUSED and PLAYING
                            // respectively.
                            function.invoke(new PaymentAction.SetQRPollingState(PlayState.PAUSED));
                            break;
                        case ON_RESUME:
                            function.invoke(new PaymentAction.SetQRPollingState(PlayState.PLAYING));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 3:
                {
                    SavedStateRegistryImpl controller = (SavedStateRegistryImpl) target;
                    // Saving state is allowed from ON_START until ON_STOP; other events leave the
                    // flag as it is.
                    if (event == Lifecycle.Event.ON_START) {
                        controller.setAllowingSavingState$savedstate_release(true);
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        controller.setAllowingSavingState$savedstate_release(false);
                    }
                    return;
                }
            default:
                {
                    PlaybackController controller = (PlaybackController) target;
                    switch (event) {
                        case ON_RESUME:
                            controller.handleCommand(PlayCommand.INSTANCE);
                            break;
                        case ON_PAUSE:
                            controller.handleCommand(PauseCommand.INSTANCE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public LifecycleEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
