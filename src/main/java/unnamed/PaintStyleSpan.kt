package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span that switches text paint between fill and stroke outlines; UpdateAppearance means only
 * redraw, not relayout.
 */
class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(drawState: TextPaint?) {
    // Null paint is ignored.
    if (drawState == null) return
    when (val paintStyle = style) {
      FillStyle -> drawState.style = Paint.Style.FILL
      is StrokeStyle -> {
        drawState.style = Paint.Style.STROKE
        drawState.strokeWidth = paintStyle.width
        drawState.strokeMiter = paintStyle.miter
        drawState.strokeJoin = paintStyle.join.asAndroidJoin()
        drawState.strokeCap = paintStyle.cap.asAndroidCap()
        // Non-wrapper path effects throw ClassCastException; null clears any previous effect.
        drawState.pathEffect = paintStyle.pathEffect?.let { (it as PathEffectWrapper).nativeEffect }
      }
      else -> Errors.unreachable()
    }
  }
}
