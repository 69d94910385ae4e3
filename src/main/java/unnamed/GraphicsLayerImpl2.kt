/*
 * Backs a drawing layer with a child LayerView added to ownerView, so platform view rendering
 * applies transforms, alpha, elevation and shadows. Most property setters forward straight to the
 * matching View property. record() stores the draw block, density and direction on the view, and
 * when the view is attached it forces one draw pass. draw() draws the child only onto
 * hardware-accelerated canvases. setClip and setOutline track clipping state, which draw() applies
 * lazily. Blend mode, color filter and compositing strategy together decide the view's layer type
 * through updateLayerProperties.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.view.View

class GraphicsLayerImpl4(
    val ownerView: DrawChildContainer,
    layerId: Long,
    val canvasHolder: CanvasWrapperHolder = CanvasWrapperHolder(),
    canvasDrawScope: LayerDrawScope = LayerDrawScope(),
) : LayerBackend {

    companion object {
        // Canvas that always reports hardware acceleration.
        @JvmField
        val hardwareCanvas: Canvas = object : Canvas() {
            override fun isHardwareAccelerated(): Boolean = true
        }
    }

    val viewLayer: LayerView = LayerView(ownerView, canvasHolder, canvasDrawScope)

    /**
     * Used for the density conversion in cameraDistance.
     */
    val resources: Resources = ownerView.resources

    /**
     * Reused by draw() for rectangular clip bounds, so no new Rect is allocated per draw.
     */
    val clipRect: Rect = Rect()

    /**
     * Created lazily by the blendMode and colorFilter setters and passed to every setLayerType
     * call.
     */
    var layerPaint: Paint? = null

    /**
     * Last x given to setPosition; when the size is unchanged, the view is moved by the difference
     * instead of being laid out again.
     */
    var left: Int = 0

    var top: Int = 0

    /**
     * Packed layer size: width in the high 32 bits, height in the low 32 bits.
     */
    var size: Long = 0L

    /**
     * When true, draw() recomputes the view's clip bounds from clipToBounds, clipToOutline and
     * hasOutline.
     */
    var clipBoundsInvalidated: Boolean = false

    var hasOutline: Boolean = false

    /**
     * Rectangular clipping applies only when clipping is requested and no outline is set; with an
     * outline, clipToOutline is used instead.
     */
    var clipToBounds: Boolean = false

    /**
     * Set only on API levels below 28 when the pivot is unspecified, so that setPosition
     * re-centers the pivot after each size change.
     */
    var pivotCentered: Boolean = false

    init {
        // The view is added at construction; record() adds it again if discardDisplayList removed
        // it.
        ownerView.addView(viewLayer)
        viewLayer.clipBounds = null
        View.generateViewId()
    }

    /**
     * A non-default blend mode forces a hardware layer through updateLayerProperties, because the
     * xfermode is applied through the layer paint.
     */
    override var blendMode: Int = LayerBlendMode.DEFAULT
        set(value) {
            field = value
            var paint = layerPaint
            if (paint == null) {
                paint = Paint()
                layerPaint = paint
            }
            paint.xfermode = PorterDuffXfermode(BlendModes.toPorterDuffMode(value))
            updateLayerProperties()
        }

    /**
     * A non-null filter likewise forces a hardware layer; setting null clears the paint's filter
     * but keeps the paint.
     */
    override var colorFilter: LayerColorFilter? = null
        set(value) {
            field = value
            var paint = layerPaint
            if (paint == null) {
                paint = Paint()
                layerPaint = paint
            }
            paint.colorFilter = value?.nativeFilter
            updateLayerProperties()
        }

    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            updateLayerProperties()
        }

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            viewLayer.alpha = value
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            viewLayer.scaleX = value
        }

    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            viewLayer.scaleY = value
        }

    override var translationX: Float = 0.0f
        set(value) {
            field = value
            viewLayer.translationX = value
        }

    override var translationY: Float = 0.0f
        set(value) {
            field = value
            viewLayer.translationY = value
        }

    override var shadowElevation: Float = 0.0f
        set(value) {
            field = value
            viewLayer.elevation = value
        }

    /**
     * On API levels below 28 the value is neither stored nor applied, so the getter keeps
     * returning the default.
     */
    override var ambientShadowColor: Long = LayerColor.DEFAULT_SHADOW
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                ViewApi28.setAmbientShadowColor(viewLayer, ColorLongs.toArgb(value))
            }
        }

    override var spotShadowColor: Long = LayerColor.DEFAULT_SHADOW
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                ViewApi28.setSpotShadowColor(viewLayer, ColorLongs.toArgb(value))
            }
        }

    override var rotationX: Float = 0.0f
        set(value) {
            field = value
            viewLayer.rotationX = value
        }

    override var rotationY: Float = 0.0f
        set(value) {
            field = value
            viewLayer.rotationY = value
        }

    override var rotationZ: Float = 0.0f
        set(value) {
            field = value
            viewLayer.rotation = value
        }

    /**
     * Stored on every API level but applied to the view only from API 31.
     */
    override var renderEffect: LayerRenderEffect? = null
        set(value) {
            field = value
            if (Build.VERSION.SDK_INT >= 31) {
                ViewApi31.setRenderEffect(viewLayer, value)
            }
        }

    // Stored on the view in pixels, exposed in units of the display density.
    override var cameraDistance: Float
        get() = viewLayer.cameraDistance / resources.displayMetrics.densityDpi
        set(value) {
            // For example, 8 at a densityDpi of 420 is stored as 3360.
            viewLayer.cameraDistance = value * resources.displayMetrics.densityDpi
        }

    override fun record(
        density: LayerDensity,
        layerDirection: LayerDirection,
        parentLayer: LayerHandle,
        drawBlock: LayerDrawBlock,
    ) {
        // The view is re-added here after discardDisplayList removed it from ownerView.
        if (viewLayer.parent == null) {
            ownerView.addView(viewLayer)
        }
        viewLayer.density = density
        viewLayer.layerDirection = layerDirection
        viewLayer.drawBlock = drawBlock
        viewLayer.parentLayer = parentLayer
        // Only an attached view can be drawn. The visibility toggle marks it for redraw before the
        // forced draw below runs drawBlock into the holder's canvas.
        if (viewLayer.isAttachedToWindow) {
            viewLayer.visibility = View.INVISIBLE
            viewLayer.visibility = View.VISIBLE
            // Draw once through a canvas reporting hardware acceleration, then restore the holder's canvas.
            try {
                val holderCanvas = canvasHolder.canvas
                val previousCanvas = holderCanvas.nativeCanvas
                holderCanvas.nativeCanvas = hardwareCanvas
                ownerView.drawChild(holderCanvas, viewLayer, viewLayer.drawingTime)
                canvasHolder.canvas.nativeCanvas = previousCanvas
            } catch (ignored: ClassCastException) {
            }
        }
    }

    override fun setClip(clip: Boolean) {
        // For example, clip=true with no outline sets clipToBounds and clears clipToOutline, while
        // clip=true with an outline does the reverse.
        clipToBounds = clip && !hasOutline
        clipBoundsInvalidated = true
        viewLayer.clipToOutline = clip && hasOutline
    }

    override fun calculateMatrix(): Matrix = viewLayer.matrix

    /**
     * HARDWARE_LAYER gives a hardware layer; NO_LAYER gives no layer and also disables the
     * compositing layer; any other strategy gives no layer but leaves compositing allowed.
     */
    fun applyLayerType(strategy: Int) {
        var canUseCompositingLayer = true
        if (strategy == LayerCompositingMode.HARDWARE_LAYER) {
            viewLayer.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
        } else if (strategy == LayerCompositingMode.NO_LAYER) {
            viewLayer.setLayerType(View.LAYER_TYPE_NONE, layerPaint)
            canUseCompositingLayer = false
        } else {
            viewLayer.setLayerType(View.LAYER_TYPE_NONE, layerPaint)
        }
        viewLayer.canUseCompositingLayer = canUseCompositingLayer
    }

    // A hardware layer is needed unless the default blend mode is used without a color filter.
    fun updateLayerProperties() {
        // For example, strategy NO_LAYER with a non-default blend mode still ends up with a
        // hardware layer.
        if (compositingStrategy != LayerCompositingMode.HARDWARE_LAYER &&
            blendMode == LayerBlendMode.DEFAULT &&
            colorFilter == null
        ) {
            applyLayerType(compositingStrategy)
            return
        }
        applyLayerType(LayerCompositingMode.HARDWARE_LAYER)
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        viewLayer.layerOutline = outline
        viewLayer.invalidateOutline()
        // If clipping was requested either way and an outline now exists, clipping moves to the
        // outline and any rectangular clip is dropped. hasOutline is updated only afterwards, so
        // this check does not depend on the previous outline.
        if ((clipToBounds || viewLayer.clipToOutline) && outline != null) {
            viewLayer.clipToOutline = true
            if (clipToBounds) {
                clipToBounds = false
                clipBoundsInvalidated = true
            }
        }
        hasOutline = outline != null
    }

    /**
     * The view stays owned by this object; a later record() re-adds it.
     */
    override fun discardDisplayList() {
        ownerView.removeViewInLayout(viewLayer)
    }

    /**
     * For example, layerSize (100 shl 32) or 50 gives width 100 and height 50, so the view is laid
     * out at (x, y, x + 100, y + 50), with pivot (50, 25) when pivotCentered.
     */
    override fun setPosition(x: Int, layerSize: Long, y: Int) {
        if (!IntSizes.areEqual(this.size, layerSize)) {
            if (clipToBounds || viewLayer.clipToOutline) {
                clipBoundsInvalidated = true
            }
            val width = (layerSize shr 32).toInt()
            val height = (layerSize and 0xffffffffL).toInt()
            viewLayer.layout(x, y, x + width, y + height)
            this.size = layerSize
            if (pivotCentered) {
                viewLayer.pivotX = width / 2.0f
                viewLayer.pivotY = height / 2.0f
            }
        } else {
            // Same size: only the view is shifted by the position delta, which avoids a full
            // layout pass.
            if (left != x) {
                viewLayer.offsetLeftAndRight(x - left)
            }
            if (top != y) {
                viewLayer.offsetTopAndBottom(y - top)
            }
        }
        left = x
        top = y
    }

    override fun draw(canvas: LayerCanvas) {
        if (clipBoundsInvalidated) {
            val rect: Rect?
            if (!clipToBounds && !viewLayer.clipToOutline || hasOutline) {
                rect = null
            } else {
                rect = clipRect
                rect.left = 0
                rect.top = 0
                rect.right = viewLayer.width
                rect.bottom = viewLayer.height
            }
            viewLayer.clipBounds = rect
        }
        // The canvas must be a PlatformCanvasAdapter; on a software canvas nothing is drawn.
        if ((canvas as PlatformCanvasAdapter).nativeCanvas.isHardwareAccelerated) {
            ownerView.drawChild(canvas, viewLayer, viewLayer.drawingTime)
        }
    }

    override fun setPivotOffset(pivotOffset: Long) {
        // Both coordinates NaN: the pivot is unspecified and follows the layer's center.
        if ((pivotOffset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // From API 28 resetPivot lets the view use its own center; older levels compute the
            // center from the stored size instead.
            if (Build.VERSION.SDK_INT >= 28) {
                ViewApi28.resetPivot(viewLayer)
                return
            }
            pivotCentered = true
            viewLayer.pivotX = (size shr 32).toInt() / 2.0f
            viewLayer.pivotY = (size and 0xffffffffL).toInt() / 2.0f
            return
        }
        // An explicit pivot holds two raw float bit patterns, x in the high 32 bits and y in the
        // low 32 bits, and stops re-centering in setPosition.
        pivotCentered = false
        viewLayer.pivotX = Float.fromBits((pivotOffset shr 32).toInt())
        viewLayer.pivotY = Float.fromBits((pivotOffset and 0xffffffffL).toInt())
    }
}
