/*
 * Pairs a transform with a value that starts as Kotlin's UNINITIALIZED_VALUE marker until one is
 * stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyValue {
    public Function1 transform;
    public Object value;

    public LazyValue(Function1<Object, Object> transform) {
        this.transform = transform;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }


}
