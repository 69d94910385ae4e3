/*
 * Builds the matrix that maps a descendant view's local coordinates into a CoordinatorLayout's
 * coordinates by walking up the parent chain recursively.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewMatrixUtils {

    public static final ThreadLocal tempMatrices = new ThreadLocal();
    public static final ThreadLocal inverseMatrices = new ThreadLocal();

    private ViewMatrixUtils() {}

    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent p = descendant.getParent();
        // Recursion stops at the given parent or at a non-View parent. out is never reset, so the
        // result is composed onto whatever it already holds. For example, a view at left 10 inside
        // a parent at left 20 scrolled by 4 maps x 0 to 20 - 4 + 10 = 26.
        if ((p instanceof View) && p != parent) {
            View view = (View)p;
            getDescendantMatrix(parent, view, out);
            out.preTranslate(-view.getScrollX(), -view.getScrollY());
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());
        // The identity check skips a multiply that would change nothing.
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }

    }
}
