/*
 * Maps points from a view's local coordinates to window coordinates. transformMatrixToGlobal gives
 * a view-to-screen matrix; the method then walks up to the topmost View ancestor and translates by
 * that view's window location minus its screen location. The matrix and the location buffer are
 * reused on every call, so concurrent calls on one instance would overwrite each other's values.
 * The finished matrix and the point array go to setMatrixFrom.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class WindowLocationMapper implements PointMapper {
    public final int[] locationBuf;
    public final Matrix matrix;

    public WindowLocationMapper() {
        this.matrix = new Matrix();
        this.locationBuf = new int[2];
    }

    @Override
    public void mapPoints(View rootView, final float[] array) {
        final Matrix matrix = this.matrix;
        // The reset clears the last call's transform before the new one is built.
        matrix.reset();
        rootView.transformMatrixToGlobal(matrix);
        // The loop stops at the first parent that is not a View, leaving rootView as the topmost
        // View in the hierarchy.
        for (ViewParent viewParent = rootView.getParent(); viewParent instanceof View; viewParent = rootView.getParent()) {
            rootView = (View)viewParent;
        }
        final int[] locationBuf = this.locationBuf;
        rootView.getLocationOnScreen(locationBuf);
        final int screenX = locationBuf[0];
        final int screenY = locationBuf[1];
        rootView.getLocationInWindow(locationBuf);
        // e.g. a root at screen (0, 80) and window (0, 0) shifts by (0, -80), turning screen
        // coordinates into window coordinates.
        matrix.postTranslate(locationBuf[0] - screenX, locationBuf[1] - screenY);
        UiKitLibStubsKt.setMatrixFrom(array, matrix);
    }
}
