/*
 * Draws overscroll edge glows on top of a node's content. Each draw first passes the size to the
 * controller, then draws the content. Then, for each edge with an active effect, it rotates the
 * glow to face that side and shifts it by the layout size and padding. If any glow's draw returns
 * true (not finished), the controller is invalidated so another frame follows.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawModifier extends ChainedNode implements DrawHandler {

    public final OverscrollController overscrollState;

    public final EdgeEffectSet edgeEffects;

    public final ContentPadding padding;

    public EdgeEffectDrawModifier(DelegateNode contentDrawScope, OverscrollController controller, EdgeEffectSet edge, ContentPadding paddingValues) {
        overscrollState = controller;
        edgeEffects = edge;
        padding = paddingValues;
        attachDelegate(contentDrawScope);
    }

    // Draws one edge effect rotated by the given angle and shifted by the packed x/y offset.
    public static boolean drawRotatedEdge(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {

        // Saving first and restoring to that count afterwards keeps the rotation and shift from
        // leaking into later drawing on the shared canvas.
        int save = canvas.save();
        canvas.rotate(f);
        // The long packs two floats as raw bits, x in the upper 32 and y in the lower 32. For
        // example, x -100 and y 8 unpack to translate(-100, 8), applied after the rotation.
        float translateX = Float.intBitsToFloat((int) (j >> 32));
        float translateY = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        canvas.translate(translateX, translateY);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(DrawingScope receiver) {
        DrawTarget drawScope = receiver.canvasScope;
        long size = drawScope.getSize();
        OverscrollController overscrollState = this.overscrollState;
        overscrollState.updateSize(size);

        // For an empty size only the content is drawn, but the size has already reached the
        // controller above.
        if(SizeUtils.isEmpty(drawScope.getSize())) {
            receiver.drawContent();
            return;
        }

        receiver.drawContent();
        overscrollState.redrawSignal.getValue();

        Canvas nativeCanvas = CanvasInterop.nativeCanvas(drawScope.context.canvas());
        EdgeEffectSet edgeEffects = this.edgeEffects;

        boolean drawn = false;

        if(EdgeEffectSet.isActive(edgeEffects.leftEffect)) {

            EdgeEffect left = edgeEffects.getOrCreateLeft();
            // This reads the lower half of the packed size; the right and bottom edges read the
            // upper half as width. After the 270-degree turn its negation becomes the x shift,
            // with the left padding as y.
            float width = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
            float leftPadding = receiver.toPx(padding.leftPadding(receiver.getLayoutDirection()));
            long leftRotation = Float.floatToRawIntBits(-width);
            long leftTranslation = (Float.floatToRawIntBits(leftPadding) & 0xffffffffL) | (leftRotation << 32);
            drawn = drawRotatedEdge(270.0f, leftTranslation, left, nativeCanvas);
        }

        if(EdgeEffectSet.isActive(edgeEffects.topEffect)) {

            EdgeEffect top = edgeEffects.getOrCreateTop();
            float topPadding = receiver.toPx(padding.topPadding());
            // x is zero and y is the top padding, so the top glow is drawn unrotated and moved
            // down by the padding.
            long topTranslation = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(topPadding) & 0xffffffffL);
            // The draw call sits left of || drawn so every active edge is still drawn, while an
            // earlier true is kept.
            drawn = drawRotatedEdge(0.0f, topTranslation, top, nativeCanvas) || drawn;
        }

        if(EdgeEffectSet.isActive(edgeEffects.rightEffect)) {

            EdgeEffect right = edgeEffects.getOrCreateRight();
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            // Only this edge rounds the width to whole pixels before negating it. For example,
            // width 300.6 gives -301 plus the right padding as the y shift after the 90-degree
            // turn.
            int rotation = RoundingMath.roundToInt(width);
            float rightOffset = receiver.toPx(padding.rightPadding(receiver.getLayoutDirection())) + (-(float) rotation);
            long rightTranslation = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(rightOffset) & 0xffffffffL);
            drawn = drawRotatedEdge(90.0f, rightTranslation, right, nativeCanvas) || drawn;
        }

        if(EdgeEffectSet.isActive(edgeEffects.bottomEffect)) {

            EdgeEffect bottom = edgeEffects.getOrCreateBottom();
            float bottomPadding = receiver.toPx(padding.bottomPadding());

            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));

            long bottomTranslation =
                (Float.floatToRawIntBits(-height + bottomPadding) & 0xffffffffL) | ((long) Float.floatToRawIntBits(-width) << 32);
            drawn = drawRotatedEdge(180.0f, bottomTranslation, bottom, nativeCanvas) || drawn;
        }

        if (drawn) {
            overscrollState.invalidate();
        }
    }
}
