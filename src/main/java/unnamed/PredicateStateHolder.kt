/*
 * Stores an initial value via SnapshotStateFactory.newState and keeps a predicate over such
 * values.
 */
package unnamed

import unnamed.ValueStateHolder as StateHolder

class PredicateStateHolder(
    state: StateValue,
    private val predicate: (StateValue) -> Boolean,
) : StateHolder {
    private val _state = SnapshotStateFactory.newState(state)
}
