/*
 * A mutable holder that pairs a fixed store with an int state and a replaceable result listener.
 */
package unnamed;

public final class ControllerState {
    public final StateStore store;
    public int state;
    public ResultHolder listener;

    public ControllerState(StateStore store) {
        this.store = store;
    }
}
