/*
 * Backs a graphics layer with an android.view.RenderNode. Each property setter pushes its value to
 * the node and keeps a copy in its backing field, while clipping, pivot and layer type are derived
 * from several fields together. setPosition and setOutline supply the size and outline that
 * updateClipping and draw rely on. draw records the caller's block into the node through the
 * shared CanvasHolder and CanvasDrawScope, and drawInto replays the node onto a hardware canvas.
 */
package unnamed



import androidx.compose.ui.graphics.Color as ColorCompat
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

internal class RenderNodeLayer(
    view: View,
    initialSize: Long,
    private val drawScope: CanvasHolder = CanvasHolder(),
    private val drawContext: CanvasDrawScope = CanvasDrawScope(),
) : LayerImpl {
    /**
     * One node per layer, created against the host view; every setter and draw call targets it.
     */
    private val renderNode = RenderNode.create("Compose", view)

    init {
        // Only the first layer writes every render node property back once.
        if (firstLayer.getAndSet(false)) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)

            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            }
            RenderNodeCompat.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Runs for every layer, so each starts with bounds clipping off and the layer type for
        // strategy 0.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    // scaleX defaults to 1f
    override var scaleX = 1f
        set(value) {
            renderNode.setScaleX(value)
            field = value
        }

    // scaleY defaults to 1f
    override var scaleY = 1f
        set(value) {
            renderNode.setScaleY(value)
            field = value
        }

    // alpha defaults to 1f
    override var alpha: Float = 1f
        set(value) {
            renderNode.setAlpha(value)
            field = value
        }

    // translationX and translationY default to 0f
    override var translationX: Float = 0f
        set(value) {
            renderNode.setTranslationX(value)
            field = value
        }
    override var translationY: Float = 0f
        set(value) {
            renderNode.setTranslationY(value)
            field = value
        }

    // elevation and rotation default to 0f
    override var elevation: Float = 0f
        set(value) {
            renderNode.setElevation(value)
            field = value
        }
    override var rotation: Float = 0f
        set(value) {
            renderNode.setRotation(value)
            field = value
        }
    override var rotationX: Float = 0f
        set(value) {
            renderNode.setRotationX(value)
            field = value
        }
    override var rotationY: Float = 0f
        set(value) {
            renderNode.setRotationY(value)
            field = value
        }

    // default CameraDistance is 8.0f
    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            // The node receives the negated distance while the field keeps the caller's value, so
            // setting 8f reads back as 8f with the node holding -8f.
            renderNode.setCameraDistance(-value)
        }

    override var outlineProvider: OutlineProvider? = null

    override val transformMatrix: Matrix
        get() {
            // One Matrix is allocated lazily and refilled on every read, so a previously returned
            // result is overwritten by the next read.
            val matrix = matrix
                ?: Matrix().also { matrix = it }
            renderNode.getMatrix(matrix)
            return matrix
        }

    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            updateLayerType()
        }

    override var blendMode: Int = BlendMode.DrawIn
        set(value) {
            // An unchanged mode skips allocating a new xfermode and recomputing the layer type.
            if (field == value) return
            field = value
            val androidPaint = paint
                ?: Paint().also { paint = it }
            // Any mode other than DrawIn makes updateLayerType choose a hardware layer carrying
            // this paint.
            androidPaint.xfermode = PorterDuffXfermode(value.toPorterDuffMode())
            updateLayerType()
        }

    override var colorFilter: ColorFilterHolder? = null
        set(value) {
            field = value
            if (value != null) {
                // A filter forces the hardware layer at once; applyLayerType may pass a still-null
                // paint, which is why the paint is installed again after the filter is set.
                applyLayerType(CompositingStrategy.ModulateAlpha)
                val androidPaint = paint
                    ?: Paint().also { paint = it }
                androidPaint.colorFilter = value.colorFilter
                renderNode.setLayerPaint(androidPaint)
            } else {
                // With no filter, blendMode and compositingStrategy alone decide the layer type.
                updateLayerType()
            }
        }

    private var clipEnabled: Boolean = false
        set(value) {
            field = value
            updateClipping()
        }
    /**
     * Last values sent to the node, so updateClipping calls the node only when a flag changes.
     */
    private var clipToBoundsApplied: Boolean = false
    private var clipToOutlineApplied: Boolean = false

    private var paint: Paint? = null
    private var matrix: Matrix? = null
    /**
     * Width sits in the upper 32 bits and height in the lower 32, as setPosition unpacks it.
     */
    private var size: Long = 0L
    private var outlineSize: Long = 0L
    private var hasOutline = false
    private var usePivot = false
    private var cachedPivot: Long = ColorCompat.DefaultShadowColor
    private var cachedLayerSize: Long = ColorCompat.DefaultShadowColor

    /**
     * Example: left 10, top 20 and a size of width 100, height 50 give bounds (10, 20, 110, 70);
     * the pivot moves to (50, 25) only if the size changed and usePivot is set.
     */
    override fun setPosition(left: Int, newSize: Long, top: Int) {
        val width = (newSize ushr 32).toInt()
        val height = (newSize and 0xFFFFFFFFL).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)
        if (!IntSize.areEqual(this.size, newSize)) {
            if (usePivot) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = newSize
        }
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        // Whether an outline exists decides between clipping to bounds and clipping to the
        // outline.
        hasOutline = outline != null
        updateClipping()
    }

    override fun setPivot(l: Long) {
        // An unspecified pivot keeps the pivot at the centre of the layer
        if ((l and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivot = true
            // Centres on the current size; since usePivot is now true, setPosition re-centres it
            // on later size changes.
            renderNode.setPivotX((size ushr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xFFFFFFFFL).toInt() / 2f)
        } else {
            usePivot = false
            // A fixed pivot packs the bits of x above those of y, so (10f, 20f) arrives as
            // 0x41200000_41A00000 and is used as given.
            renderNode.setPivotX(Float.fromBits((l ushr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((l and (0xFFFFFFFFL)).toInt()))
        }
    }

    override fun getCachedPivot() = cachedPivot

    override fun setCachedPivot(t: Long) {
        // Below API 28 the call is ignored and getCachedPivot keeps the earlier value.
        if (Build.VERSION.SDK_INT >= 28) {
            cachedPivot = t
            RenderNodeApi28.setSpotShadowColor(renderNode, IntOffset.toArgb(t))
        }
    }

    override fun getCachedLayerSize() = cachedLayerSize

    override fun setCachedLayerSize(s: Long) {
        // Same API 28 guard; the value passes through IntOffset.toArgb before reaching the node.
        if (Build.VERSION.SDK_INT >= 28) {
            cachedLayerSize = s
            RenderNodeApi28.setAmbientShadowColor(renderNode, IntOffset.toArgb(s))
        }
    }

    override fun isValid() = renderNode.isValid

    override fun setClipToOutlineEnabled(enabled: Boolean) {
        clipEnabled = enabled
    }

    /**
     * Clipping on with an outline clips to the outline, on without one clips to bounds, and off
     * turns both off; the two are never enabled together.
     */
    private fun updateClipping() {
        val updatedClipToBounds = clipEnabled && !hasOutline
        val updatedClipToOutline = clipEnabled && hasOutline

        if (updatedClipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = updatedClipToBounds
            renderNode.setClipToBounds(updatedClipToBounds)
        }

        if (updatedClipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = updatedClipToOutline
            renderNode.setClipToOutline(updatedClipToOutline)
        }
    }

    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        owner: DrawOwner,
        block: DrawScope.() -> Unit
    ) {
        // The recording canvas spans the larger of layer size and outline size per axis, e.g. a
        // 100x50 layer with a 120x40 outline records at 120x50.
        val canvas = renderNode.start(
            max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xFFFFFFFFL).toInt(), (outlineSize and 0xFFFFFFFFL).toInt())
        )
        try {
            // Record into the render node through the shared canvas wrapper
            val androidCanvas = drawScope.canvas
            // The shared canvas wrapper and draw scope are borrowed: their canvas, density,
            // direction, size and draw context are saved here and put back after block.
            val previousCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = canvas as Canvas
            val scope = drawContext
            val drawSize = SizeConversions.toSize(size)
            val context = scope.context
            val drawParams = scope.params
            val previousDensity = drawParams.density
            val previousLayoutDirection = drawParams.layoutDirection
            val previousCanvas2 = context.canvas
            val previousSize = context.size
            val previousReceiver = context.drawContext
            context.density = density
            context.layoutDirection = layoutDirection
            context.canvas = androidCanvas
            context.size = drawSize
            context.drawContext = owner

            // save and restore stop transforms and clips set inside block from outliving this
            // call.
            androidCanvas.save()
            try {
                block.invoke(scope)
            } finally {
                androidCanvas.restore()
                context.density = previousDensity
                context.layoutDirection = previousLayoutDirection
                context.canvas = previousCanvas2
                context.size = previousSize
                context.drawContext = previousReceiver
            }
            drawScope.canvas.internalCanvas = previousCanvas
        } finally {
            // end pairs with start on every path, so the node never stays in recording state.
            renderNode.end(canvas)
        }
    }

    override fun drawInto(canvas: DrawCanvas) {
        // Both casts need an AndroidCanvas backed by a DisplayListCanvas; any other canvas throws
        // ClassCastException.
        val androidCanvas = (canvas as AndroidCanvas).internalCanvas
        (androidCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun discard() {
        // The node then has nothing to replay until draw records again.
        RenderNodeCompat.discardDisplayList(renderNode)
    }

    private fun applyLayerType(type: Int) {
        // ModulateAlpha gets a hardware layer with overlapping rendering, Offscreen no layer
        // without overlapping rendering, and any other value no layer with overlapping rendering;
        // each passes the current, possibly null, paint.
        if (type == CompositingStrategy.ModulateAlpha) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(paint)
            renderNode.setHasOverlappingRendering(true)
        } else if (type == CompositingStrategy.Offscreen) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(paint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(paint)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    private fun updateLayerType() {
        val isSimpleBlendMode = blendMode == BlendMode.DrawIn
        val isSimpleColorFilter = colorFilter == null
        val type = compositingStrategy
        // A non-DrawIn blend mode or a color filter overrides the strategy: Offscreen with DrawIn
        // and no filter stays Offscreen, but adding a filter gives the hardware layer.
        if (type == CompositingStrategy.ModulateAlpha ||
            (!isSimpleBlendMode || !isSimpleColorFilter)
        ) {
            applyLayerType(CompositingStrategy.ModulateAlpha)
        } else {
            applyLayerType(compositingStrategy)
        }
    }

    companion object {
        /**
         * Shared by all instances; getAndSet lets exactly one constructor see true, even across
         * threads.
         */
        private val firstLayer = AtomicBoolean(true)
    }
}
