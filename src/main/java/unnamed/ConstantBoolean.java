/*
 * A DiskChecker that answers with the flag fixed at construction: test ignores its ConstraintPair
 * and, like isEnabled, returns enabled.
 */
package unnamed;

public final class ConstantBoolean implements DiskChecker {

    public final boolean enabled;

    public ConstantBoolean(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean test(ConstraintPair constraintPair) {
        return enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
