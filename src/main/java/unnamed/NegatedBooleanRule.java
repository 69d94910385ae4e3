/*
 * Rule that matches work specs whose settings are enabled, reports a fixed limit of 6, and treats
 * a value as disabled when it is false.
 */
package unnamed;

public final class NegatedBooleanRule extends androidx.work.impl.constraints.controllers.BaseConstraintController<Boolean> {
    public final int limit;

    @Override
    public final boolean hasConstraint(androidx.work.impl.model.WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public final int getReason() {
        return limit;
    }

    public NegatedBooleanRule(androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean> config) {
        super(config);
        limit = 6;
    }

    @Override
    public final boolean isConstrained(Boolean obj) {
        // Unboxes the value, so a null or non-Boolean argument throws.
        return !(Boolean) obj;
    }
}
