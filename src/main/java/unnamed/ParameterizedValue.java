package unnamed;

/**
 * Holds a value and resolves it against reusable evaluation parameters; subclasses may override
 * {@link #resolve}.
 */
public class ParameterizedValue {
    /**
     * One params object per instance; nested or concurrent evaluate calls overwrite each other's
     * fields.
     */
    public final EvaluationParams params = new EvaluationParams();
    public final Object value;

    public ParameterizedValue() {
        this.value = null;
    }
    
    public ParameterizedValue(Object value) {
        this.value = value;
    }

    /**
     * The base version ignores params and returns the stored value, which is null after the no-arg
     * constructor. Overrides should not keep params past the call.
     */
    public Object resolve(EvaluationParams params) {
        return value;
    }

    // Allocation free evaluate: the same EvaluationParams instance is reused on every call
    public final Object evaluate(float startX, float startY, Object startValue, Object endValue, float progress, float endX, float endY) {
        params.startX = startX;
        params.startY = startY;
        params.startValue = startValue;
        params.endValue = endValue;
        params.progress = progress;
        params.endX = endX;
        params.endY = endY;

        return resolve(params);
    }
}
