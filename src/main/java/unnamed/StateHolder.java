package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
    public final qg9 state;

    /**
     * A null state fails here with NullPointerException.
     */
    public StateHolder(@NotNull qg9 state) {
        state.getClass();
        this.state = state;
    }
}
