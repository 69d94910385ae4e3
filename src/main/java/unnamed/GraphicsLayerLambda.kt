package unnamed

class GraphicsLayerLambda(
  val scaleX: uaa<*>?,
  val scaleY: uaa<*>?,
  val color: uaa<*>?,
) : (x94) -> Unit {
  override fun invoke(p1: x94) {
    // Values are read as Number; a missing state gives 1f, a missing color gives l8b.b.
    val scaleXValue = if (scaleX != null) (scaleX.value as Number).toFloat() else 1f
    (p1 as x29).apply {
      b(scaleXValue)
      g(if (scaleY != null) (scaleY.value as Number).toFloat() else 1f)
      h(if (scaleY != null) (scaleY.value as Number).toFloat() else 1f)
      n(if (color != null) (color.value as l8b).a else l8b.b)
    }
  }
}
