/*
 * Backs a Compose graphics layer with an Android RenderNode. Each setter stores its value in a
 * field, so getters read it back without querying the node, and forwards it to the node. record
 * draws content into the node's display list, and draw replays that list onto a canvas. Clipping
 * and compositing mode each depend on several fields, so setters of those inputs re-derive them
 * through updateClipping and applyCompositingStrategy. record uses the size stored by the latest
 * setPosition, which is 0 before any call.
 */
package unnamed


import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RenderNode
import android.os.Build

/**
 * During record, canvasHolder's Android canvas is pointed at the recording canvas, and drawParams
 * supplies the draw context the block draws with.
 */
class GraphicsLayerImpl(
    ownerId: Long,
    @JvmField val canvasHolder: CanvasDrawScope = CanvasDrawScope(),
    @JvmField val drawParams: CanvasBridge = CanvasBridge(),
) : GraphicsLayerBase {

    /**
     * Created lazily by setBlendMode or setColorFilterHolder and passed to every
     * setUseCompositingLayer call, so it stays null until one of them runs.
     */
    @JvmField var internalPaint: Paint? = null
    /**
     * Cached by calculateMatrix so the matrix is allocated only once.
     */
    @JvmField var internalMatrix: Matrix? = null
    /**
     * True while the last setOutline received a non-null outline; it decides between outline and
     * bounds clipping.
     */
    @JvmField var outlineIsNotEmpty = false
    @JvmField var colorFilterHolder: ColorFilterHolder? = null
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var elevation = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    /**
     * Requested clip. clipToBounds and clipToOutline hold what was last pushed to the node, so
     * updateClipping can skip unchanged calls.
     */
    @JvmField var isClip = false
    @JvmField var clipToBounds = false
    @JvmField var clipToOutline = false
    @JvmField var internalRenderEffect: RenderEffectWrapper? = null
    @JvmField val renderNode = RenderNode("graphicsLayer")
    @JvmField var size: Long = 0L
    @JvmField var alpha: Float = 1f
    @JvmField var blendMode: Int = BlendModeUtils.defaultMode
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var ambientShadowColor: Long = Color.Black.value.toLong()
    @JvmField var spotShadowColor: Long = Color.Black.value.toLong()
    @JvmField var cameraDistance = 8f
    /**
     * Requested strategy. The node may be given ModulateAlpha instead; see
     * applyCompositingStrategy.
     */
    @JvmField var internalCompositingStrategy = 0

    /**
     * Turns off bounds clipping and applies strategy 0, the start value of
     * internalCompositingStrategy, so the node matches the fields before any setter runs.
     */
    init {
        renderNode.setClipToBounds(false)
        applyLayerMode(renderNode, 0)
    }

    /**
     * Like the other plain setters, this keeps the field and the node in step, and the getter
     * reads only the field.
     */
    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    override fun getCameraDistance() = cameraDistance

    /**
     * Configures the draw context with density, direction, layer, stored size and the holder's
     * canvas before running block. endRecording sits in finally so the node leaves recording mode
     * even if block throws.
     */
    override fun record(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: DrawBlock) {
        val params = drawParams
        val recordingCanvas = renderNode.beginRecording()
        try {
            // Draw into the recording canvas, then give the holder its previous canvas back.
            val holder = canvasHolder
            val androidCanvas = holder.androidCanvas
            val previousCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = recordingCanvas
            val drawContext = params.drawContext
            drawContext.setDensity(density)
            drawContext.setLayoutDirection(layoutDirection)
            drawContext.graphicsLayer = layer
            drawContext.setSize(size)
            drawContext.setCanvas(androidCanvas)
            block.invoke(params)
            holder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.endRecording()
        }
    }

    override fun getTranslationX() = translationX

    override fun setClip(value: Boolean) {
        isClip = value
        updateClipping()
    }

    override fun getRotationX() = rotationX

    override fun setCompositingStrategy(value: Int) {
        internalCompositingStrategy = value
        applyCompositingStrategy()
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        renderNode.setTranslationX(value)
    }

    override fun setSpotShadowColor(value: Long) {
        spotShadowColor = value
        renderNode.setSpotShadowColor(value.toArgb())
    }

    /**
     * Fills the cached matrix with the node's current transform. Every caller gets the same
     * instance, so a later call overwrites what an earlier caller holds.
     */
    override fun calculateMatrix(): Matrix {
        var matrix = internalMatrix
        if (matrix == null) {
            matrix = Matrix()
            internalMatrix = matrix
        }
        renderNode.getMatrix(matrix)
        return matrix
    }

    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        renderNode.setCameraDistance(value)
    }

    override fun getElevation() = elevation

    override fun getScaleY() = scaleY

    override fun setRotationX(value: Float) {
        rotationX = value
        renderNode.setRotationX(value)
    }

    override fun getBlendMode() = blendMode

    /**
     * Example: isClip true with an outline set gives clipToBounds false and clipToOutline true.
     * Dropping the outline swaps the two, and isClip false turns both off. The node is called only
     * for flags that changed.
     */
    fun updateClipping() {
        val clipBounds = isClip && !outlineIsNotEmpty
        val clipOutline = isClip && outlineIsNotEmpty
        if (clipBounds != clipToBounds) {
            clipToBounds = clipBounds
            renderNode.setClipToBounds(clipBounds)
        }
        if (clipOutline != clipToOutline) {
            clipToOutline = clipOutline
            renderNode.setClipToOutline(clipOutline)
        }
    }

    /**
     * Only the ModulateAlpha branch turns the compositing layer on, drawing through internalPaint.
     * Offscreen turns overlapping rendering off, and any other value leaves the layer off with
     * overlapping rendering on.
     */
    fun applyLayerMode(renderNode: RenderNode, compositingStrategy: Int) {
        when (compositingStrategy) {
            CompositingStrategy2.ModulateAlpha -> {
                renderNode.setUseCompositingLayer(true, internalPaint)
                renderNode.setHasOverlappingRendering(true)
            }
            CompositingStrategy2.Offscreen -> {
                renderNode.setUseCompositingLayer(false, internalPaint)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setUseCompositingLayer(false, internalPaint)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    /**
     * The requested strategy is applied unchanged only when it isn't ModulateAlpha and blend mode
     * is default, with no color filter holder and no render effect. Otherwise the ModulateAlpha
     * branch is used, which is the one whose compositing layer draws through internalPaint, where
     * blend mode and color filter are kept. Example: any strategy with a color filter set ends up
     * on ModulateAlpha.
     */
    fun applyCompositingStrategy() {
        val compositingStrategy = internalCompositingStrategy
        if (compositingStrategy != CompositingStrategy2.ModulateAlpha) {
            if (blendMode == BlendModeUtils.defaultMode && colorFilterHolder == null && internalRenderEffect == null) {
                applyLayerMode(renderNode, internalCompositingStrategy)
                return
            }
        }
        applyLayerMode(renderNode, CompositingStrategy2.ModulateAlpha)
    }

    override fun getAlpha() = alpha

    override fun setRotationY(value: Float) {
        rotationY = value
        renderNode.setRotationY(value)
    }

    override fun getScaleX() = scaleX

    override fun setElevation(value: Float) {
        elevation = value
        renderNode.setElevation(value)
    }

    override fun getRenderEffect() = internalRenderEffect

    override fun setRotationZ(value: Float) {
        rotationZ = value
        renderNode.setRotationZ(value)
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    /**
     * Only whether outline is null is recorded, so a null outline moves a clipping layer back to
     * bounds clipping.
     */
    override fun setOutline(outline: Outline?, outlineSize: Long) {
        renderNode.setOutline(outline)
        outlineIsNotEmpty = outline != null
        updateClipping()
    }

    /**
     * Below API 31 the effect is only stored, so getRenderEffect returns it while the node doesn't
     * use it.
     */
    override fun setRenderEffect(value: RenderEffectWrapper?) {
        internalRenderEffect = value
        if (Build.VERSION.SDK_INT >= 31) {
            GraphicsLayerImplVerificationHelperMethodsV31.setRenderEffect(renderNode, value)
        }
    }

    /**
     * Creates the paint on first use, then re-derives the compositing mode, so a non-default blend
     * mode moves the node onto the ModulateAlpha branch.
     */
    override fun setBlendMode(value: Int) {
        blendMode = value
        var paint = internalPaint
        if (paint == null) {
            paint = Paint()
            internalPaint = paint
        }
        paint.setBlendMode(toAndroidBlendMode(value))
        applyCompositingStrategy()
    }

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }

    /**
     * layerSize packs width in its high 32 bits and height in its low 32 bits. Example: x 10, y
     * 20, width 100, height 50 give node bounds left 10, top 20, right 110, bottom 70.
     */
    override fun setPosition(x: Int, layerSize: Long, y: Int) {
        renderNode.setPosition(x, y, (layerSize shr 32).toInt() + x, (layerSize and 0xffffffffL).toInt() + y)
        size = toSize(layerSize)
    }

    /**
     * The canvas must be an AndroidCanvasAdapter, otherwise the cast throws.
     */
    override fun draw(canvas: DrawCanvas) {
        (canvas as AndroidCanvasAdapter).internalCanvas.drawRenderNode(renderNode)
    }

    override fun getCompositingStrategy() = internalCompositingStrategy

    override fun getColorFilterHolder() = colorFilterHolder

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    override fun getRotationY() = rotationY

    override fun hasDisplayList(): Boolean = renderNode.hasDisplayList()

    override fun getRotationZ() = rotationZ

    /**
     * pivot holds two Float bit patterns, x in the high half and y in the low. The mask clears
     * both sign bits before the comparison.
     */
    override fun setPivotOffset(pivot: Long) {
        // An unspecified offset resets the pivot to the node's default.
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            renderNode.resetPivot()
            return
        }
        renderNode.setPivotX(Float.fromBits((pivot shr 32).toInt()))
        renderNode.setPivotY(Float.fromBits((pivot and 0xffffffffL).toInt()))
    }

    override fun getAmbientShadowColor() = ambientShadowColor

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    /**
     * A null holder clears the paint's color filter, and in both cases the compositing mode is
     * re-derived.
     */
    override fun setColorFilterHolder(value: ColorFilterHolder?) {
        colorFilterHolder = value
        var paint = internalPaint
        if (paint == null) {
            paint = Paint()
            internalPaint = paint
        }
        paint.setColorFilter(value?.colorFilter)
        applyCompositingStrategy()
    }

    override fun getTranslationY() = translationY

    override fun getSpotShadowColor() = spotShadowColor

    override fun setAmbientShadowColor(value: Long) {
        ambientShadowColor = value
        renderNode.setAmbientShadowColor(value.toArgb())
    }
}
