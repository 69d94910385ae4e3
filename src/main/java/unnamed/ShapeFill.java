package unnamed;

import android.graphics.Path;

public class ShapeFill implements ShapeModel {
    public final ColorProperty color;
    public final Path.FillType fillType;
    public final boolean fillEnabled;
    public final String name;
    public final OpacityProperty opacity;
    public final boolean hidden;

    public ShapeFill(
            String name, boolean fillEnabled, Path.FillType fillType, ColorProperty color, OpacityProperty opacity,
            boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent createContent(
            AnimDrawable lottieDrawable, AnimComposition layer, ShapeLayer layerModel) {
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
