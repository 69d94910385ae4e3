/*
 * Singleton predicate that returns a boxed Boolean, true only when the argument is a TargetItem; a
 * null argument gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TargetItemFilter implements Function1 {
    public static final TargetItemFilter INSTANCE;

    static {
        INSTANCE = new TargetItemFilter();
    }

    @Override
    public final Object invoke(Object item) {
        return item instanceof TargetItem;
    }
}
