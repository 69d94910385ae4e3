/*
 * Flow collector that copies each emitted value into a kotlinx.coroutines.flow.MutableStateFlow, so the state always holds the
 * latest Set the flow produced.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetStateCollector implements FlowCollector {
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public SetStateCollector(kotlinx.coroutines.flow.MutableStateFlow stateFlow2) {
        this.state = stateFlow2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An emission that is not a Set fails here with ClassCastException.
        this.state.setValue((Set) obj);
        return Unit.INSTANCE;
    }
}
