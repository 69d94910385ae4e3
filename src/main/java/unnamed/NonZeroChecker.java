/*
 * Singleton predicate that accepts an int exactly when ModeCodes.forNumber maps it to anything
 * other than 0.
 */
package unnamed;

public final class NonZeroChecker implements ModeCheckInterface {
    public static final NonZeroChecker INSTANCE = new NonZeroChecker();

    private NonZeroChecker() {
    }

    @Override
    public final boolean isSupportedType(int i) {
        return ModeCodes.forNumber(i) != 0;
    }
}
