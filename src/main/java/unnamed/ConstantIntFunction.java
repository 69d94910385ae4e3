/*
 * A Guava Function that ignores its input and returns the boxed int it was built with.
 */
package unnamed;

public final class ConstantIntFunction implements com.google.common.base.Function {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }
}
