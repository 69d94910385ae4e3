/*
 * Handles a corner by calling shapePath.d with currentCornerSize and 0.0f.
 */
package unnamed;

public class CornerShapeDelegate {
    public void applyCorner(float currentCornerSize, float left, float right, com.google.android.material.shape.ShapePath shapePath) {
        shapePath.lineTo(currentCornerSize, 0.0f);
    }
}
