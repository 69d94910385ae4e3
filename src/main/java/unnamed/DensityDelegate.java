/*
 * Forwards density and scale reads to the current densityScope, which starts as
 * EmptyDensityProvider.instance until it is replaced. createLayout builds a DrawResult from a
 * measure lambda and keeps it as the latest layoutNode.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;
import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements Storage {

    public CacheDensityParams densityScope = EmptyDensityProvider.instance;

    public DrawResult layoutNode;

    @Override
    public final float getDensity() {
        return densityScope.getDensity().getDensity();
    }

    @Override
    public final float getScale() {
        return densityScope.getDensity().getScale();
    }

    public final DrawResult createLayout(Function1 measureScope) {
        DrawResult measureScopeImpl = new DrawResult(measureScope);
        // Each call replaces the previously stored layoutNode.
        layoutNode = measureScopeImpl;
        return measureScopeImpl;
    }
}
