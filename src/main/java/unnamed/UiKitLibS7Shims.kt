// ui-kit library copies: the fewest-lines names that the uikit-lib copies use and no file
// holds (made-up names mapped to the real Compose / coil API where one fits).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.Constraints

/** FloatEmitter's holder: the Animatable an alpha is snapped to. */
class FloatAnimationHost {
    class AnimatorHolder(val animator: Animatable<Float, AnimationVector1D> = Animatable(0f))
}

/** FloatEmitter's source of the current alpha. */
interface AlphaSource { val alpha: Float }

/** FloatEmitter's mapping of a source alpha onto the animator: alpha kept within 0..1. */
object AlphaMapper { fun map(alpha: Float): Float = alpha.coerceIn(0f, 1f) }

/** BlockInputCoroutine's loading state: active while the blocker runs; awaits its turn at a MutatePriority. */
interface LoadingStateImpl {
    fun isActive(): Boolean
    suspend fun awaitPriority(priority: MutatePriority)
}

/** BlockInputCoroutine's collector of the blocking flag: it follows the flag while the state stays active. */
class ActionCollector(private val state: LoadingState) : suspend (Boolean) -> Unit {
    var blocked: Boolean = false
        private set
    override suspend fun invoke(value: Boolean) { blocked = value }
}

/** The node of InsetsGetterElement: holds the getter, the value it reads, the insets it gave; re-measures on change. */
internal class InsetsGetterNode(var insetsGetter: (ValueHolder) -> WindowInsets) : Modifier.Node(), LayoutModifierNode {
    var valueHolder: ValueHolder? = null
    var insetsProvider: WindowInsets? = null

    fun invalidateInsets() { if (isAttached) invalidateMeasurement() }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** IndicationNode's observer base: an ObserverModifierNode whose read changes need no extra work. */
interface IndicationObserverS7 : ObserverModifierNode {
    override fun onObservedReadsChanged() {}
}

/** IndicationNode's ComposeNodes.observeReads: ui's observeReads on the node. */
object IndicationNodesS7 {
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)
}

/** IndicationNode's observe-reads body (kind 0): reads the node's colour so a change is observed. */
class IndicationNodeLambda(private val node: IndicationNode, private val kind: Int) : () -> Unit {
    override fun invoke() { node.color.invoke() }
}

/** ImageContentLambda's BundleFactory.imageContent body: coil's AsyncImage of the model. */
@Composable
fun S7ImageContent(model: Any?, modifier: Modifier, contentScale: ContentScale, contentDescription: String?, filter: Any?) {
    coil3.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale,
        colorFilter = filter as? androidx.compose.ui.graphics.ColorFilter)
}

/** ImageLoadCoroutine's loader (coil's RealImageLoader): its components (d) and their interceptors (a_4). */
interface S7RealImageLoader : coil3.ImageLoader {
    val d: S7LoaderComponents get() = S7LoaderComponents(components)
}
class S7LoaderComponents(val registry: coil3.ComponentRegistry) {
    val a_4: List<coil3.intercept.Interceptor> get() = registry.interceptors
}

/** ImageLoadCoroutine's ImageFetcher: coil's interceptor chain from the given index; fetch() proceeds through it. */
internal class ImageFetcher(
    private val initialRequest: coil3.request.ImageRequest,
    private val interceptors: List<coil3.intercept.Interceptor>,
    private val index: Int,
    private val request: coil3.request.ImageRequest,
    private val size: coil3.size.Size,
    private val eventListener: coil3.EventListener,
    private val isPlaceholderCached: Boolean,
) {
    suspend fun fetch(): coil3.request.ImageResult =
        UiKitLibS7Bridge.interceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached).proceed()
}

/** ColorProvider's holder: the colour range it reads on every call. */
class ColorHolder(@JvmField var range: ColorRange)

/** A pair of packed colours, first to second. */
class ColorRange(@JvmField val first: Long, @JvmField val second: Long)

/** ColorProvider's boxing of a packed colour into a Color. */
object ColorValue {
    @JvmStatic fun box(value: Long): Any = androidx.compose.ui.graphics.Color(value.toULong())
}

/** ColorProvider's easing: DEFAULT is the standard fast-out-slow-in curve; at(fraction) is its value. */
class ColorSpecs(private val easing: androidx.compose.animation.core.Easing) {
    fun at(fraction: Float): Float = easing.transform(fraction)
    companion object {
        @JvmField val DEFAULT = ColorSpecs(androidx.compose.animation.core.FastOutSlowInEasing)
    }
}

/** ConditionalInvokeCoroutine's state reference: its ready state says whether onReady may run. */
class ContentRef(@JvmField val readyState: ReadyState)

fun interface ReadyState { fun isReady(): Boolean }

/** ThemeDefaults' theme access: material3's colour scheme of the composition, kept as one AppColorScheme a scheme. */
object ThemeAccess {
    private val schemes = java.util.WeakHashMap<androidx.compose.material3.ColorScheme, java.lang.ref.WeakReference<AppColorScheme>>()
    @JvmStatic fun colorScheme(composer: androidx.compose.runtime.Composer): AppColorScheme {
        val scheme = UiKitLibS7Bridge.colorScheme(composer)
        return synchronized(schemes) {
            schemes[scheme]?.get() ?: AppColorScheme(scheme).also { schemes[scheme] = java.lang.ref.WeakReference(it) }
        }
    }
}

/** material3's ColorScheme with the top app bar colours it caches (ColorScheme.defaultTopAppBarColorsCached). */
class AppColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    @JvmField var cachedAppBarColors: AppBarColors? = null
}

/** material3's TopAppBarColors as packed colours (Java reads the fields); toTopAppBarColors() gives the real one. */
class AppBarColors(
    @JvmField val containerColor: Long,
    @JvmField val scrolledContainerColor: Long,
    @JvmField val navigationIconContentColor: Long,
    @JvmField val titleContentColor: Long,
    @JvmField val actionIconContentColor: Long,
    @JvmField val subtitleContentColor: Long,
    marker: Any?,
) {
    fun toTopAppBarColors(): androidx.compose.material3.TopAppBarColors {
        fun c(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())
        return androidx.compose.material3.TopAppBarColors(c(containerColor), c(scrolledContainerColor), c(navigationIconContentColor),
            c(titleContentColor), c(actionIconContentColor), c(subtitleContentColor))
    }
}

/** A colour-scheme role, as material3's ColorSchemeKeyTokens (internal there) names one. */
fun interface AppBarColorToken { fun color(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color }

/** material3's TopAppBarSmallTokens colour roles. */
object AppBarColorTokens {
    @JvmField val containerColor = AppBarColorToken { it.surface }
    @JvmField val scrolledContainerColor = AppBarColorToken { it.surfaceContainer }
    @JvmField val navigationIconColor = AppBarColorToken { it.onSurface }
    @JvmField val titleColor = AppBarColorToken { it.onSurface }
    @JvmField val actionIconColor = AppBarColorToken { it.onSurfaceVariant }
    @JvmField val subtitleColor = AppBarColorToken { it.onSurfaceVariant }
}

/** material3's ColorScheme.fromToken: the packed colour of a role. */
object ColorSchemeUtils {
    @JvmStatic fun fromToken(scheme: AppColorScheme, token: AppBarColorToken): Long = token.color(scheme.scheme).value.toLong()
}

/** material3's TopAppBarSmallTokens: ContainerHeight 64 dp. */
object SmallAppBarTokens { @JvmField val containerHeight: Float = 64f }
/** material3's TopAppBarSmallCenteredTokens / Medium / Large / flexible app bar tokens (read, not used). */
object CenteredAppBarTokens
object MediumAppBarTokens
object LargeAppBarTokens
object FlexibleAppBarTokens

// AndroidPaint (copy of ui-graphics' AndroidPaint): the ui-graphics Paint interface and the int values of its
// value classes (StrokeCap, StrokeJoin, FilterQuality, PaintingStyle, BlendMode), which Java sees unboxed.
/** ui-graphics' Paint, as AndroidPaint implements it. */
interface GraphicsPaint

/** ui-graphics' PathEffect. */
interface PathEffectWrapper

/** ui-graphics' AndroidPathEffect: the platform PathEffect it wraps. */
class AndroidPathEffect(@JvmField val nativeEffect: android.graphics.PathEffect) : PathEffectWrapper

/** The when-mapping tables of Paint.Cap and Paint.Join ordinals (BUTT/MITER 1, ROUND/BEVEL 2, SQUARE/ROUND 3). */
object WhenMappings {
    @JvmField val strokeCap: IntArray = IntArray(android.graphics.Paint.Cap.values().size).also {
        it[android.graphics.Paint.Cap.BUTT.ordinal] = 1; it[android.graphics.Paint.Cap.ROUND.ordinal] = 2; it[android.graphics.Paint.Cap.SQUARE.ordinal] = 3
    }
    @JvmField val strokeJoin: IntArray = IntArray(android.graphics.Paint.Join.values().size).also {
        it[android.graphics.Paint.Join.MITER.ordinal] = 1; it[android.graphics.Paint.Join.BEVEL.ordinal] = 2; it[android.graphics.Paint.Join.ROUND.ordinal] = 3
    }
}

/** StrokeCap values: Butt 0, Round 1, Square 2. */
class StrokeCaps { companion object { const val butt = 0; const val round = 1; const val square = 2 } }
/** StrokeJoin values: Miter 0, Round 1, Bevel 2. */
class StrokeJoins { companion object { const val miter = 0; const val round = 1; const val bevel = 2 } }
/** FilterQuality values: None 0, Low 1, Medium 2, High 3. */
class FilterQualities { companion object { const val none = 0; const val low = 1; const val medium = 2; const val high = 3 } }
/** PaintingStyle values: Fill 0, Stroke 1. */
class PaintStyles { companion object { const val fill = 0; const val stroke = 1 } }
/** BlendMode: the paint's default is SrcOver (3). */
class BlendModeUtils { companion object { const val defaultMode = 3 } }

/** ui-graphics' API 29 blend mode setter: Compose's BlendMode ints follow android.graphics.BlendMode's order. */
object BlendModeApi29 {
    @JvmStatic fun setBlendMode(paint: android.graphics.Paint, mode: Int) {
        val modes = android.graphics.BlendMode.values()
        paint.blendMode = if (mode in modes.indices) modes[mode] else android.graphics.BlendMode.SRC_OVER
    }
}
