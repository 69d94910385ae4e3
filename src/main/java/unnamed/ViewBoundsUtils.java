/*
 * Converts a view's bounds into the coordinate space of an ancestor ViewGroup. It builds a matrix
 * by walking up the parent chain, maps a float rectangle through it and rounds the result back
 * into the caller's Rect. Per-thread Matrix and RectF instances are reused to avoid an allocation
 * on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewBoundsUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void computeDescendantRect(ViewGroup ancestor, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal matrixCache = ViewBoundsUtils.matrixCache;
        Matrix matrix = (Matrix) matrixCache.get();
        // The cached matrix must be reset, since transformMatrixToAncestor only pre-multiplies
        // onto it and leftover transforms would pile up.
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix.reset();
        }
        transformMatrixToAncestor(ancestor, view, matrix);
        ThreadLocal rectFCache = ViewBoundsUtils.rectFCache;
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        // No reset is needed for the RectF because set overwrites all four edges.
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then casting rounds to the nearest integer for non-negative edges, for
        // example 10.6 becomes 11 and 2.4 becomes 2; the cast truncates toward zero.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recursing before pre-translating places the outermost parent's offset and scroll outermost
     * in the matrix. The walk stops below the ancestor, so the ancestor's own position is left
     * out, and it ends at the first parent that is not a View if the ancestor is never reached.
     */
    public static void transformMatrixToAncestor(ViewGroup ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            transformMatrixToAncestor(ancestor, parentView, matrix);
            // The parent's scroll shifts its children's content, so it is subtracted between the
            // parent's and the child's offsets.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
