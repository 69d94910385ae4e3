/*
 * Exposes the library's default viewing conditions as public fields. It reads them once, when the
 * class loads, through ViewingConditionsBridge.
 */
package unnamed;

import com.google.android.material.color.utilities.ViewingConditionsBridge;

/** material color-utilities ViewingConditions with the fields that the copy Cam16Color reads (theirs are private). */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions(com.google.android.material.color.utilities.ViewingConditions.DEFAULT);

    public final double aw, nbb, ncb, c, nc, n, fl, flRoot, z;
    public final double[] rgbD;

    private ViewingConditions(com.google.android.material.color.utilities.ViewingConditions conditions) {
        // values must return at least nine entries in the order assigned below. A shorter array
        // throws ArrayIndexOutOfBoundsException while the class is being initialised.
        double[] v = ViewingConditionsBridge.values(conditions);
        aw = v[0]; nbb = v[1]; ncb = v[2]; c = v[3]; nc = v[4]; n = v[5]; fl = v[6]; flRoot = v[7]; z = v[8];
        rgbD = conditions.getRgbD();
    }
}
