/*
 * Holds one SdkInstance2 reference; a null argument throws NullPointerException in the
 * constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
    public final SdkInstance2 state;

    public StateHolder(@NotNull SdkInstance2 state) {
        state.getClass();
        this.state = state;
    }
}
