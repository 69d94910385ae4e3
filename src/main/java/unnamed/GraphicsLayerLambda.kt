package unnamed

import androidx.compose.runtime.State as uaa
import androidx.compose.ui.graphics.GraphicsLayerScope as x94
import androidx.compose.ui.graphics.TransformOrigin as l8b

class GraphicsLayerLambda(
  val scaleX: uaa<*>?,
  val scaleY: uaa<*>?,
  val color: uaa<*>?,
) : (x94) -> Unit {
  override fun invoke(p1: x94) {
    // Values are read as Number; a missing state gives 1f, a missing color gives TransformOrigin.Center. They set alpha, scale
    // and transform origin.
    val scaleXValue = if (scaleX != null) (scaleX.value as Number).toFloat() else 1f
    p1.apply {
      alpha = scaleXValue
      scaleX = this@GraphicsLayerLambda.scaleY.let { if (it != null) (it.value as Number).toFloat() else 1f }
      scaleY = this@GraphicsLayerLambda.scaleY.let { if (it != null) (it.value as Number).toFloat() else 1f }
      transformOrigin = (if (color != null) (color.value as l8b) else l8b.Center)
    }
  }
}
