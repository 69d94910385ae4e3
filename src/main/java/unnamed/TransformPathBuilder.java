/*
 * Applies the collected trim paths to a path, starting from the end of the list and skipping null
 * or hidden entries. Every entry must be a TrimPathContent, or the cast fails.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.utils.Utils;

public class TransformPathBuilder {
    public final ArrayList transforms = new ArrayList<>();

    public final void applyTransformsToPath(Path path) {
        ArrayList arrayList = this.transforms;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) arrayList.get(size);
            if (trimPath != null && !trimPath.isHidden()) {
                // Start and end are percentages turned into fractions, and the offset in degrees
                // is turned into turns. For example, start 25, end 75 and offset 90 become 0.25,
                // 0.75 and 0.25.
                Utils.applyTrimPathIfNeeded(path, ((FloatKeyframeAnimation) trimPath.getStart()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPath.getEnd()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPath.getOffset()).getFloatValue() / 360.0f);
            }
        }
    }
}
