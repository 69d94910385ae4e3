/*
 * Applies clip, inset, rotation, scale and translation to the canvas behind a CanvasContext, which
 * every method casts to DrawScopeImpl.CanvasBridge. Points and sizes arrive packed into one long,
 * with the x or width float bits in the high 32 bits and the y or height in the low 32 bits.
 */
package unnamed;

public final class CanvasDelegate implements TransformActions {
    public final CanvasContext canvas;

    public CanvasDelegate(CanvasContext context) {
        this.canvas = context;
    }

    /**
     * Clips the canvas to the rectangle using clipOp; nothing is drawn.
     */
    public final void drawRoundRect(float left, float top, float right, float bottom, int clipOp) {
        ((DrawScopeImpl.CanvasBridge) this.canvas).getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    public final void drawRectAtSize(float left, float top, float right, float bottom) {
        DrawScopeImpl.CanvasBridge canvasBridge = (DrawScopeImpl.CanvasBridge) this.canvas;
        Canvas2 drawCanvas = canvasBridge.getCanvas();
        // The four arguments act as insets taken off the current size: e.g. size 100x80 with left
        // 10, right 5, top 4 and bottom 6 becomes 85x70.
        float width = Float.intBitsToFloat((int) (canvasBridge.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (canvasBridge.getSize() & 4294967295L)) - (bottom + top);
        long size = (((long) Float.floatToRawIntBits(width)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(height)));
        Size.Companion companion = Size.Companion;
        // Insets larger than the size give a negative side and go to throwIllegalArgument before
        // setSize; the negated comparisons also catch NaN.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            ErrorHelper.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        canvasBridge.setSize(size);
        // Moving the origin to the top-left inset makes later drawing start inside the shrunken
        // area.
        drawCanvas.translate(left, top);
    }

    public final void rotatePivot(long pivot, float degrees) {
        Canvas2 drawCanvas = ((DrawScopeImpl.CanvasBridge) this.canvas).getCanvas();
        int x = (int) (pivot >> 32);
        int y = (int) (pivot & 4294967295L);
        // Translating to the pivot, rotating, then translating back makes the turn happen about
        // the pivot instead of the origin; scalePivot uses the same three steps.
        drawCanvas.translate(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
        drawCanvas.rotate(degrees);
        drawCanvas.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(y));
    }

    public final void scalePivot(float scaleX, float scaleY, long pivot) {
        Canvas2 drawCanvas = ((DrawScopeImpl.CanvasBridge) this.canvas).getCanvas();
        int x = (int) (pivot >> 32);
        int y = (int) (pivot & 4294967295L);
        drawCanvas.translate(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
        drawCanvas.scale(scaleX, scaleY);
        drawCanvas.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(y));
    }

    public final void translate(float dx, float dy) {
        ((DrawScopeImpl.CanvasBridge) this.canvas).getCanvas().translate(dx, dy);
    }
}
