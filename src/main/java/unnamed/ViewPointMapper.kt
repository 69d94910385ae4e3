package unnamed

import android.view.View

/**
 * [ViewPointMapper] implements [PointMapper].
 * It builds the transformation from a view's local coordinates to window coordinates by accumulating
 * the scroll offsets, positions and matrices of the view and its parent views.
 *
 * @property matrixValues Scratch matrix reused for every single transformation step.
 * @property windowLocation Scratch array receiving the location of the root view in its window.
 */
class ViewPointMapper(
    val matrixValues: FloatArray
) : PointMapper {
    /**
     * Reused on every call, so concurrent calls on one mapper would overwrite each other's values.
     */
    val windowLocation = IntArray(2)

    /**
     * Resets [pts] to the identity and accumulates the transformation from [view] to the window into it.
     *
     * @param view The view whose transformation is to be computed.
     * @param pts The matrix that receives the transformation. This array is modified by this method.
     */
    override fun mapPoints(view: View, pts: FloatArray) {
        // Resetting first keeps earlier contents of pts out of the result.
        MatrixValues.reset(pts)
        accumulateOffsets(view, pts)
    }

    /**
     * Accumulates the transformations of [view] and its parents into [pts].
     *
     * Parents are handled first; the root view contributes its location in the window.
     *
     * @param view The view whose offsets are to be accumulated.
     * @param pts The matrix that receives the transformation. This array is modified by this method.
     */
    fun accumulateOffsets(view: View, pts: FloatArray) {
        val parent = view.parent
        if (parent is View) {
            // Recursing first means the root's window location is concatenated before any child's
            // steps, all the way down to this view.
            accumulateOffsets(parent, pts)
            MatrixValues.reset(matrixValues)
            MatrixValues.translate(matrixValues, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preConcat(pts, matrixValues)
            MatrixValues.reset(matrixValues)
            MatrixValues.translate(matrixValues, view.left.toFloat(), view.top.toFloat())
            MatrixMath.preConcat(pts, matrixValues)
        } else {
            // The root has no View parent, so its window location takes the place of left and top.
            view.getLocationInWindow(windowLocation)
            MatrixValues.reset(matrixValues)
            MatrixValues.translate(matrixValues, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preConcat(pts, matrixValues)
            MatrixValues.reset(matrixValues)
            // For pure translations the sum is what counts: a root at window (0, 24) with a child
            // at left 10, top 20, no scroll and identity matrix maps (5, 5) to (15, 49).
            MatrixValues.translate(matrixValues, windowLocation[0].toFloat(), windowLocation[1].toFloat())
            MatrixMath.preConcat(pts, matrixValues)
        }

        val matrix = view.matrix
        // The view's own matrix is concatenated last; identity is skipped because it would not
        // change pts.
        if (!matrix.isIdentity) {
            MatrixConversions.copyToValues(matrix, matrixValues)
            MatrixMath.preConcat(pts, matrixValues)
        }
    }
}
