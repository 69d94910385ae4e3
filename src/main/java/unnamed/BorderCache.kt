/*
 * Keeps an image bitmap, canvas, draw scope and path together as mutable fields, each null until a
 * caller assigns it.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas as Canvas2
import androidx.compose.ui.graphics.ImageBitmap as QrCodeImage
import androidx.compose.ui.graphics.Path as BorderPath
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as w01

data class BorderCache(
    var imageBitmap: QrCodeImage? = null,
    var canvas: Canvas2? = null,
    var canvasDrawScope: w01? = null,
    var borderPath: BorderPath? = null,
)
