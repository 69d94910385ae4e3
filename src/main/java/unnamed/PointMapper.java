/*
 * Declares one operation that takes a View and a float array of point coordinates.
 */
package unnamed;

import android.view.View;

public interface PointMapper {
    void mapPoints(View view, float[] points);
}
