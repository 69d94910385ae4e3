/*
 * A zero-argument function that calls the wrapped callback with the stored int, boxed as an
 * Integer, and returns Unit; both branches on mode do exactly the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback2 implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int argument;

    public IndexedCallback2(Function1 callback, int arg, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            this.callback.invoke(Integer.valueOf(this.argument));
            return Unit.INSTANCE;
        }
        this.callback.invoke(Integer.valueOf(this.argument));
        return Unit.INSTANCE;
    }
}
