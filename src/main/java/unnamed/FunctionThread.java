/*
 * The function's Unit result is discarded, and anything it throws ends the thread through normal
 * uncaught-exception handling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Thread whose body invokes the given function.
 */
public final class FunctionThread extends Thread {
    public final Function0<Unit> action;

    public FunctionThread(Function0<Unit> function) {
        this.action = function;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
