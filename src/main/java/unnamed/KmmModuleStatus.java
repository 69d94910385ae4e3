/*
 * An immutable value holding one flag. equals, hashCode and toString all depend only on that flag,
 * so two instances with the same flag compare equal and hash alike.
 */
package unnamed;

public final class KmmModuleStatus {
    public final boolean isConditionEvaluatorEnabled;

    public KmmModuleStatus(boolean isConditionEvaluatorEnabled) {
        this.isConditionEvaluatorEnabled = isConditionEvaluatorEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof KmmModuleStatus)) {
            return false;
        }
        return this.isConditionEvaluatorEnabled == ((KmmModuleStatus) obj).isConditionEvaluatorEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isConditionEvaluatorEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("KmmModuleStatus(isConditionEvaluatorEnabled=");
        return MiscUtils.appendBooleanAndChar(stringBuilder, this.isConditionEvaluatorEnabled, ')');
    }
}
