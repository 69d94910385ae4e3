/*
 * Applies queued changes to a ChangeRecorder.Session passed in as the function argument, then
 * reads a Compose State. Each call sets the session's active flag, runs applyTo with the stored
 * flag on every QueuedChange in firstActions and then on every one in secondActions, and clears
 * the active flag again. The two lists and the State are held by reference, so changes made to
 * them after construction are seen on the next call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyChangesAction implements Function1 {
    public final int mode;
    public final State stateValue;
    public final ArrayList firstActions;
    public final List secondActions;
    public final boolean flag;

    public ApplyChangesAction(State stateValue, ArrayList firstActions, List secondActions, boolean flag, int mode) {
        this.mode = mode;
        this.stateValue = stateValue;
        this.firstActions = firstActions;
        this.secondActions = secondActions;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        boolean flag = this.flag;
        List secondActions = this.secondActions;
        ArrayList firstActions = this.firstActions;
        State holder = this.stateValue;
        // The argument must be a ChangeRecorder.Session, or the cast throws ClassCastException.
        ChangeRecorder.Session state = (ChangeRecorder.Session) value;
        switch (mode) {
            case 0:
                {
                    // Active stays true for the whole batch; if an applyTo call throws, nothing
                    // resets it, because there is no finally block.
                    state.active = true;
                    int size = firstActions.size();
                    // All of firstActions runs before any of secondActions, each list in index
                    // order.
                    for (int i = 0; i < size; i++) {
                        ((QueuedChange) firstActions.get(i)).applyTo(state, flag);
                    }
                    int size1 = secondActions.size();
                    for (int i = 0; i < size1; i++) {
                        ((QueuedChange) secondActions.get(i)).applyTo(state, flag);
                    }
                    Unit unit = Unit.INSTANCE;
                    state.active = false;
                    // The State value is read only after active is cleared, and the result is not
                    // kept.
                    holder.getValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch runs the same steps, in the same order, as mode 0.
                    state.active = true;
                    int size = firstActions.size();
                    for (int i = 0; i < size; i++) {
                        ((QueuedChange) firstActions.get(i)).applyTo(state, flag);
                    }
                    int size1 = secondActions.size();
                    for (int i = 0; i < size1; i++) {
                        ((QueuedChange) secondActions.get(i)).applyTo(state, flag);
                    }
                    Unit unit = Unit.INSTANCE;
                    state.active = false;
                    holder.getValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
