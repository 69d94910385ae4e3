/*
 * Shared one-argument function that ignores its input and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullLambda implements Function1 {
    public static final NullLambda instance = new NullLambda();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
