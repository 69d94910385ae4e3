package unnamed;

/**
 * apply ignores its argument and always returns the boxed constant.
 */
public final class ConstantIntFunction implements u24 {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }
}
