/*
 * Interpolator backed by a table of floats. Each input fraction is passed together with the table
 * to InflateView.a, and that result is returned. The array is kept by reference.
 */
package unnamed;

import android.animation.TimeInterpolator;

import in.dortarix.hypersdk.core.InflateView;

public final class LookupInterpolator implements TimeInterpolator {
    public final float[] values;

    public LookupInterpolator(float[] list) {
        this.values = list;
    }

    @Override
    public final float getInterpolation(float input) {
        return InflateView.a(this.values, input);
    }
}
