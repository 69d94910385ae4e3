/*
 * EdgeEffect that resets pullDistance to zero on every absorb, pull and release before passing the
 * event to the platform. It fixes maxPullDistance at construction to one density-independent pixel
 * measured in screen pixels.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float maxPullDistance;

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    public ScrollEdgeEffect(Context context) {
        super(context);
        androidx.compose.ui.unit.Density metrics = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context);
        androidx.compose.ui.unit.Dp.Companion companion = androidx.compose.ui.unit.Dp.Companion;
        // Density times 1 converts 1 dp to pixels; at density 3 this stores 3.0.
        this.maxPullDistance = metrics.getDensity() * 1.0f;
    }
}
