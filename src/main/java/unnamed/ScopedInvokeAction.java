/*
 * Zero-argument function that binds a TabItem to a one-argument callback. Invoking it passes that
 * tab to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedInvokeAction implements Function0 {
    public final Function1 action;
    public final TabItem argument;

    public ScopedInvokeAction(Function1<? super TabItem, Unit> function1, TabItem tabItem) {
        this.action = function1;
        this.argument = tabItem;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
