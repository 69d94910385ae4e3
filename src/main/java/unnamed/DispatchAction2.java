/*
 * A no-argument Kotlin function that, when invoked, calls onAction on the ActionHost given at
 * construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction2 implements Function0 {
    public final int $arity;
    public final ActionHost $listener;

    public DispatchAction2(ActionHost host, int i) {
        this.$arity = i;
        this.$listener = host;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        ActionHost host = this.$listener;
        // Case 0 and the default branch do the same thing, so every $arity value gives the same
        // result.
        switch (i) {
            case 0:
                ActionHost.Companion companion = ActionHost.Companion;
                host.onAction();
                return Unit.INSTANCE;
            default:
                ActionHost.Companion companion2 = ActionHost.Companion;
                host.onAction();
                return Unit.INSTANCE;
        }
    }
}
