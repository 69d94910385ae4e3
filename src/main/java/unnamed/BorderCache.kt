package unnamed

/**
 * Every field starts null and is mutable, so drawing objects can be filled in later and reused.
 */
data class BorderCache(
    var imageBitmap: QrCodeImage? = null,
    var canvas: Canvas2? = null,
    var canvasDrawScope: w01? = null,
    var borderPath: BorderPath? = null,
)
