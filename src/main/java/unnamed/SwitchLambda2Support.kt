package unnamed

import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.longPreferencesKey
import com.storymax.reels.shorts.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.data.HttpClientFactory

// Classes the merged lambdas (SwitchLambda2, IndexedLookup, ConstantSupplier2) use that no file held.

/** The app's build environments; featureModule26 binds the settings of the first (SwitchLambda2 case 24). */
enum class StoryKind { PRODUCTION }

/** The environment's network setting: the backend's base URL. */
data class Schedule(val baseUrl: String)

/** The environment's Koin definitions: kind 0 its DortarixConfig, kind 1 its Schedule. */
class ShowFactory(val storyKind: StoryKind, val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val baseUrl = HttpClientFactory.baseUrl
        if (kind != 0) return Schedule(baseUrl)
        val context = scope.androidContext()
        return DortarixConfig(
            appName = context.getString(R.string.app_name),
            applicationId = context.packageName,
            urls = DortarixConfig.Urls(termsUrl = baseUrl + "terms", privacyPolicyUrl = baseUrl + "privacy", shareLink = baseUrl + "share"),
            deeplink = DortarixConfig.Deeplink(scheme = "storytv", hosts = listOfNotNull(Uri.parse(baseUrl).host)),
        )
    }
}

/** firebase-common's DataStore heartbeat storage rules (case 6): dates as UTC days and the stored total's key. */
class StaleEntryRule {
    fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    companion object {
        @JvmField val TOTAL_OPEN_COUNT = longPreferencesKey("fire-count")
    }
}

/** A view list of the first size entries of items (case 3). */
class ViewList(val items: List<Any?>, val size: Int)

fun interface ListedView { fun refresh() }

/** A lazy layout's cached item content (foundation's LazyLayoutItemContentFactory entry; SwitchLambda2 reads it as ComposableLambdaCache.CacheEntry). */
class LazyItemCache { class CacheEntry { var composable: Any? = null } }

/** A lazy layout item content's dispose effect (case 27): the cached composable is dropped. */
class CacheEntryElement(val entry: LazyItemCache.CacheEntry) : DisposableEffectResult {
    override fun dispose() { entry.composable = null }
}

/** A holder of merged composable lambdas, one a key (case 28). */
class MultiLambdaHolder { val lambdas = HashMap<Any?, Any?>() }

class MultiLambdaElement(val holder: MultiLambdaHolder)

/** A lazy layout's item provider (the merged class's else case resolves an index to its item). */
fun interface LayoutProvider { fun item(index: Int): Any? }

object LayoutProviderFunctions {
    fun resolveItem(provider: LayoutProvider, index: Int): Any? = provider.item(index)
}

// compose-resources' vector XML loader (case 22); its parser is internal to the library, so it is reached by reflection.
private const val VECTOR_PARSER = "org.jetbrains.compose.resources.vector.XmlVectorParserKt"

class SvgElement(element: org.w3c.dom.Element) {
    val node: Any = Class.forName("org.jetbrains.compose.resources.vector.xmldom.ElementImpl")
        .getConstructor(org.w3c.dom.Element::class.java).newInstance(element)
}

class VectorState {
    val context: Any = Class.forName("org.jetbrains.compose.resources.vector.BuildContext")
        .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
}

object SvgParser {
    fun attribute(root: SvgElement, name: String): String? =
        DispatchStandIns.privateStatic(VECTOR_PARSER, "attributeOrNull", root.node, "http://schemas.android.com/apk/res/android", name) as String?

    fun parseChildren(root: SvgElement, builder: ImageVector.Builder, state: VectorState) {
        DispatchStandIns.privateStatic(VECTOR_PARSER, "parseVectorNodes", root.node, builder, state.context)
    }
}

object DimensionParser {
    fun parseDimension(value: String?, density: Density): Dp =
        (DispatchStandIns.privateStatic("org.jetbrains.compose.resources.vector.ValueParsersKt", "parseDp", value ?: "0dp", density) as Float).dp
}

/** The library's image cache entry for a vector (ImageCache.Vector). */
fun VectorPainterWrapper(vector: ImageVector): Any =
    Class.forName("org.jetbrains.compose.resources.ImageCache\$Vector").getConstructor(ImageVector::class.java).newInstance(vector)

/** A draw scope read through packed longs (IndexedLookup case 8): size and center as two floats. */
class Config2(private val scope: DrawScope) {
    val size: Long get() = pack(scope.size.width, scope.size.height)
    val center: Long get() = pack(scope.center.x, scope.center.y)

    fun drawRect(brush: Brush, size: Long) =
        scope.drawRect(brush, size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))

    // The Java copies' names (ArcProgressDrawer): packed size / center, px to dp, the draw context.
    val drawScope: DrawScope get() = scope
    fun size(): Long = size
    fun center(): Long = center
    fun toDp(px: Float): Float = with(scope) { px.toDp().value }
    fun drawContext(): CanvasBridge = CanvasBridge(scope.drawContext)
}

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

object OffsetMath {
    @JvmStatic fun plus(a: Long, b: Long): Long = offset(a).plus(offset(b)).let { pack(it.x, it.y) }
    fun minus(a: Long, b: Long): Long = offset(a).minus(offset(b)).let { pack(it.x, it.y) }
}

object PaintBrush {
    @Suppress("UNCHECKED_CAST")
    fun linearGradient(colors: List<Any?>, start: Long, end: Long): Brush = Brush.linearGradient(colors as List<Color>, offset(start), offset(end))
}

/** A purchase under way (case 14), as the payment state holds it. */
typealias PurchaseProgress = billing.kratos.domain.InAppPurchaseInfo

/** ConstantSupplier2's compose-resources string items: default resources carry no qualifiers. */
object ScreenNameSettings {
    val EMPTY: Set<org.jetbrains.compose.resources.Qualifier> = emptySet()
}

/** A library's lazily created instance and its holder (ConstantSupplier2 kind 11); no file held them. */
object LazyInstanceFactory

class LazyInstance
