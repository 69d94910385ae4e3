package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public class TransformPathBuilder {
    public final ArrayList transforms = new ArrayList<>();

    public final void applyTransformsToPath(Path path) {
        ArrayList arrayList = this.transforms;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathSpec trimPath = (TrimPathSpec) arrayList.get(size);
            Matrix matrix = PathUtil.tempMatrix;
            if (trimPath != null && !trimPath.hidden) {
                PathUtil.applyTrimPath(path, trimPath.start.getFloatValue() / 100.0f, trimPath.end.getFloatValue() / 100.0f, trimPath.offset.getFloatValue() / 360.0f);
            }
        }
    }
}
