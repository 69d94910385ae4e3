package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/**
 * Forwards lifecycle events to one of several targets, chosen by {@code kind}.
 */
public final class LifecycleEventAdapter implements androidx.lifecycle.n {
    /**
     * kind decides which type target is cast to. A mismatched pair throws ClassCastException on
     * the first event.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void e(LifecycleOwner2 source, androidx.lifecycle.i.a event) {
        // kind 0 stores the host state, then pushes it into each back stack entry, but only once a
        // graph is set.
        switch (kind) {
            case 0:
                {
                    NavigationArgsHolder holder = (NavigationArgsHolder) target;
                    NavigationArgsHolder.Companion companion = NavigationArgsHolder.Companion;
                    holder.hostLifecycleState = event.a();
                    if (holder.graph != null) {
                        ArrayList entries = CollectionsKt.l0(holder.backQueue);
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            BackStackEntry entry = (BackStackEntry) entries.get(index);
                            EntryLifecycle lifecycle = entry.lifecycle;
                            BackStackEntry owner = lifecycle.entry;
                            androidx.lifecycle.i.b state = event.a();
                            owner.hostLifecycleState = state;
                            lifecycle.hostLifecycleState = event.a();
                            // Both state fields must be assigned before updateState runs, so it
                            // sees the new host state.
                            lifecycle.updateState();
                        }
                    }
                    return;
                }
            case 1:
                {
                    ExploreViewModel model = (ExploreViewModel) target;
                    // TogglePlayback flips the current state, so each branch checks isPlaying
                    // first. Repeated events then cannot invert playback.
                    switch (event) {
                        case ON_RESUME:
                            if (!model.getCustomPlayer().isPlaying()) {
                                model.onAction(ExploreAction.TogglePlayback.INSTANCE);
                            }
                            break;
                        case ON_STOP:
                        case ON_PAUSE:
                            if (model.getCustomPlayer().isPlaying()) {
                                model.onAction(ExploreAction.TogglePlayback.INSTANCE);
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
                    // Only pause and resume are forwarded; all other events are ignored.
                    switch (event) {
                        case ON_PAUSE:
                            function.invoke(new PaymentAction.ActivityStateChanged(ActivityState.PAUSED));
                            break;
                        case ON_RESUME:
                            function.invoke(new PaymentAction.ActivityStateChanged(ActivityState.ACTIVE));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 3:
                {
                    SavedStateController controller = (SavedStateController) target;
                    int instanceCount = SavedStateController.instanceCount;
                    // isStarted is true from ON_START until ON_STOP; other events leave it
                    // unchanged.
                    if (event == androidx.lifecycle.i.a.ON_START) {
                        controller.isStarted = true;
                    } else if (event == androidx.lifecycle.i.a.ON_STOP) {
                        controller.isStarted = false;
                    }
                    return;
                }
            // Any kind other than 0 to 3, including negative values, lands here.
            default:
                {
                    PlaybackController controller = (PlaybackController) target;
                    switch (event) {
                        case ON_RESUME:
                            controller.dispatch(ResumeSignal.INSTANCE);
                            break;
                        case ON_PAUSE:
                            controller.dispatch(PauseSignal.INSTANCE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    public LifecycleEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
