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
        ScreenMetrics metrics = NumberParser.densityOf(context);
        Dp.Companion companion = Dp.Companion;
        this.maxPullDistance = metrics.density * 1.0f;
    }
}
