/*
 * Adapts an animated value to a float supplier by reading its holder's current number on each
 * call. The value must be an AnimationState, or the cast fails.
 */
package unnamed;

public final class FloatProviderAdapter implements FloatSupplier {
    public final AnimatedValue valueProvider;

    @Override
    public final float invoke() {
        return ((Number) ((AnimationState) this.valueProvider).holder.getValue()).floatValue();
    }

    public FloatProviderAdapter(AnimatedValue animatedValue) {
        this.valueProvider = animatedValue;
    }
}
