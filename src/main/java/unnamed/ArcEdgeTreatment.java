/*
 * Cuts a corner with one straight segment inset by size times interpolation; edgeSize stays -1
 * unless the deprecated constructor sets it.
 */
package unnamed;

public class ArcEdgeTreatment extends com.google.android.material.shape.CornerTreatment {
    public final float edgeSize;

    public ArcEdgeTreatment() {
        this.edgeSize = -1.0f;
    }

    @Override
    public final void getCornerPath(com.google.android.material.shape.ShapePath path, float angle, float interpolation, float size) {
        float radius = size * interpolation;
        path.reset(0.0f, radius, 180.0f, 90.0f);
        double radiusD = radius;
        // Ends at (radius, 0): size 20 at interpolation 0.5 draws from (0, 10) to (10, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * radiusD), (float) (Math.sin(Math.toRadians(0.0d)) * radiusD));
    }

    @Deprecated
    public ArcEdgeTreatment(float edgeSize) {
        this.edgeSize = edgeSize;
    }
}
