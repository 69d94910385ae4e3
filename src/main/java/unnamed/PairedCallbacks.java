/*
 * Callback that runs two other callbacks, first and then second, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedCallbacks implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public PairedCallbacks(Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so every variant value, including unlisted ones, gives
        // the same result.
        switch (this.variant) {
            case 0:
                // If first throws, second never runs.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
