/*
 * Pairs a StateSource with a new StateCache built with the argument 0.
 */
package unnamed;

public final class StateHolder2 {

    public final StateSource source;

    public final StateCache stateCache;

    public StateHolder2(StateSource source) {
        this.source = source;
        stateCache = new StateCache(0);
    }

}
