/*
 * Content classes the lottie model copies build (ControllerFactory = lottie RoundedCorners, ShapeFill):
 * lottie's content classes take lottie's own models, so these hand them the matching served model.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RoundedCornersContent;
import com.airbnb.lottie.model.content.RoundedCorners;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LottieContentShims {
    private LottieContentShims() {
    }
}

final class ControllerContent extends RoundedCornersContent {
    ControllerContent(LottieDrawable drawable, BaseLayer layer, ControllerFactory factory) {
        super(drawable, layer, new RoundedCorners("", factory.controller));
    }
}

final class FillContent extends com.airbnb.lottie.animation.content.FillContent {
    FillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fill) {
        super(drawable, layer, new com.airbnb.lottie.model.content.ShapeFill(fill.name, fill.fillEnabled, fill.fillType, fill.color, fill.opacity, fill.hidden));
    }
}
