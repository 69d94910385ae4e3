/*
 * Flow collector that copies each emitted value into a StateFlow2, so the state always holds the
 * latest Set the flow produced.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetStateCollector implements FlowCollector {
    public final StateFlow2 state;

    public SetStateCollector(StateFlow2 stateFlow2) {
        this.state = stateFlow2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An emission that is not a Set fails here with ClassCastException.
        this.state.setValue((Set) obj);
        return Unit.INSTANCE;
    }
}
