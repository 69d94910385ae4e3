/*
 * Draws through a result that is built once and reused until an input changes. The first draw runs
 * the onDraw work while recording state reads, keeps the result in stateHolder, and later draws
 * replay it. A change to any recorded read, to density, layout direction or the measure result, or
 * a node reset, clears that result so the next draw builds it again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import unnamed.NodeDrawing as DrawModifier
import unnamed.CacheDensityParams as DensityProvider
import androidx.compose.ui.draw.DrawResult as CachedDrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ConfigBuilder2
import androidx.compose.ui.Modifier.Node as ModifierNode
/**
 * A [ModifierNode] which draws content in a cache. The cache will be invalidated when
 * dependent state objects change.
 */
public class CachingDrawNode(
    public val stateHolder: DensityDelegate,
    public var onDraw: Function1<DensityDelegate, CachedDrawResult>,
) : ModifierNode(),
    DrawModifier,
    NodeLifecycle,
    DensityProvider {
    /**
     * Set once a build succeeds; while true, draw skips building and replays the stored result.
     */
    public var drawn: Boolean = false

    public var cache: DrawCache? = null

    init {
        // Points the holder at this node, so it reads density, layout direction and size from
        // here.
        stateHolder.densityScope = this
        // The cache provider is created but not kept.
        object : Function0<DrawCache> {
            override fun invoke(): DrawCache {
                // Creates the cache on first use; when its graphicsContext is unset, it releases
                // the cache and attaches the owner's context.
                return cache.run {
                    if (this == null) {
                        cache = DrawCache()
                        cache!!
                    } else this
                }.apply {
                    if (graphicsContext == null) {
                        val context = NodeUtils.requireOwner(this@CachingDrawNode).graphicsContext
                        release()
                        graphicsContext = context
                    }
                }
            }
        }
    }

    override val density: Storage get() = NodeUtils.requireLayoutNode(this).density
    override val layoutDirection: LayoutDirection2 get() = NodeUtils.requireLayoutNode(this).layoutDirection
    override fun size(): Long = SizeUtils.toSize(NodeUtils.requireCoordinator(this, 4).measuredSize)

    /**
     * Clearing both drawn and the stored result makes the next draw build again, and
     * invalidateDraw schedules that draw.
     */
    public fun resetDrawState() {
        cache?.release()
        drawn = false

        stateHolder.layoutNode = null
        MiscUtils.invalidateDraw(this)
    }

    override fun onObservedReadsChanged() = resetDrawState()
    override fun onDensityChange() = resetDrawState()
    override fun onReset() = resetDrawState()
    override fun onMeasureResultChanged() = resetDrawState()
    /**
     * Only frees the cache, leaving drawn and the stored result as they are.
     */
    override fun onDetach() {
        cache?.release()
    }
    override fun onLayoutDirectionChange() = resetDrawState()

    override fun draw(scope: ConfigBuilder2) {
        if (!drawn) {
            stateHolder.layoutNode = null

            // Runs the build with reads observed, so a later change to anything it read calls
            // onObservedReadsChanged.
            NodeSnapshotHelper.observeReads(this, EventDispatchLambda(this, stateHolder))

            if (stateHolder.layoutNode == null) {
                throw ErrorFactory.create("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }

        // Runs on every draw, whether the result was just built or kept from before.
        stateHolder.layoutNode!!.block.invoke(scope)
    }
}
