package unnamed;

public abstract class StyleModeMap {
    public static final int[] $SwitchMap$unnamed$VelocityEstimator$Strategy;

    // Maps strategy ordinals to switch case numbers
    static {
        int[] ordinals = new int[VelocityEstimator.Strategy.values().length];
        try {
            ordinals[VelocityEstimator.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityEstimator.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VelocityEstimator$Strategy = ordinals;
    }
}
