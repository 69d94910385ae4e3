/*
 * Lottie content model for a shape fill, holding its name, enabled flag, fill rule, animatable
 * color and opacity, and a hidden flag. toContent builds a FillContent from the drawable, the
 * BaseLayer argument and this model. toString prints the fill-enabled flag.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.Path;

public class ShapeFill implements ContentModel {
    public final AnimatableColorValue color;
    public final Path.FillType fillType;
    public final boolean fillEnabled;
    public final String name;
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    public ShapeFill(
            String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color, AnimatableIntegerValue opacity,
            boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable, LottieComposition layer, BaseLayer layerModel) {
        return new FillContent(lottieDrawable, layerModel, this);
    }

    @Override public final String toString() {
        return "ShapeFill{" +
               "color=" +
               ", fillEnabled=" +
               fillEnabled +
               '}';
    }
}
