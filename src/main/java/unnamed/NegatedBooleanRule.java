/*
 * Rule that matches work specs whose settings are enabled, reports a fixed limit of 6, and treats
 * a value as disabled when it is false.
 */
package unnamed;

public final class NegatedBooleanRule extends BaseRule {
    public final int limit;

    @Override
    public final boolean matchesItem(WorkSpecRecord workSpec) {
        return workSpec.settings.enabled;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    public NegatedBooleanRule(RuleConfig config) {
        super(config);
        limit = 6;
    }

    @Override
    public final boolean isDisabled(Object obj) {
        // Unboxes the value, so a null or non-Boolean argument throws.
        return !(Boolean) obj;
    }
}
