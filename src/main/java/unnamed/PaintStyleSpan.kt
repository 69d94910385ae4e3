/*
 * Applies a Compose draw style to Android text painting as a character span. When text rendering
 * asks the span to update its TextPaint, Fill sets the paint to FILL. Stroke sets it to STROKE and
 * copies the width, miter, join, cap and path effect. The two private helpers below convert the
 * Compose join and cap values to their Android counterparts.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle as PaintStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle

class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(drawState: TextPaint?) {
    if (drawState == null) return
    when (val paintStyle = style) {
      // Fill is matched by equality because it is a single object, while Stroke is matched by a
      // type test; any other DrawStyle subtype throws.
      FillStyle -> drawState.style = Paint.Style.FILL
      is StrokeStyle -> {
        drawState.style = Paint.Style.STROKE
        drawState.strokeWidth = paintStyle.width
        drawState.strokeMiter = paintStyle.miter
        drawState.strokeJoin = paintStyle.join.asAndroidJoin()
        drawState.strokeCap = paintStyle.cap.asAndroidCap()
        // A null pathEffect clears any effect left on the paint from earlier use.
        drawState.pathEffect = paintStyle.pathEffect?.asAndroidPathEffect()
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}

/**
 * Any value other than the three known joins falls back to MITER.
 */
private fun StrokeJoin.asAndroidJoin() = when (this) {
  StrokeJoin.Miter -> Paint.Join.MITER
  StrokeJoin.Round -> Paint.Join.ROUND
  StrokeJoin.Bevel -> Paint.Join.BEVEL
  else -> Paint.Join.MITER
}

/**
 * Any value other than the three known caps falls back to BUTT.
 */
private fun StrokeCap.asAndroidCap() = when (this) {
  StrokeCap.Butt -> Paint.Cap.BUTT
  StrokeCap.Round -> Paint.Cap.ROUND
  StrokeCap.Square -> Paint.Cap.SQUARE
  else -> Paint.Cap.BUTT
}
