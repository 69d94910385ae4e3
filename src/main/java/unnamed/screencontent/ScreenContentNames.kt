/*
 * Maps the names ScreenContent calls onto the Compose API: icon sets, painters, images, icons,
 * text, modifiers, tints and a vector path builder. Calls that carry a Composer go from the
 * objects here into ScreenContentBridge. The bridge forwards them to library composables or back
 * to ScIcon, ScText and ScNamedPainter near the end of this file. Many forwarders accept a call's
 * full argument list but use only part of it, and the caller's changed and defaults words are
 * mostly dropped. Icon resources come wrapped in Lazy<Any>, so a caller must read .value and cast
 * it to IconResource before handing it to Painters.fromResource.
 */
package unnamed.screencontent

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.storymax.reels.shorts.R
import unnamed.ThemeColors

/* The names ScreenContent.kt (29 composable singleton bodies) calls, over the real Compose API.
   Calls that carry an explicit Composer go through ScreenContentBridge (Java). */

/** A drawable resource of the app (compose-resources' DrawableResource in the first commit). */
class IconResource(val id: Int)

/**
 * Each resource entry builds its IconResource on first .value and returns the same instance
 * afterwards. The set parameter of the icon functions is ignored, and each function always returns
 * the same library icon.
 */
object AppIcons {
    val deleteIcon: Lazy<Any> = lazy { IconResource(R.drawable.ic_delete) }
    val copyIcon: Lazy<Any> = lazy { IconResource(R.drawable.ic_copy) }
    fun back(set: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun removeFromList(set: Icons.Filled): ImageVector = Icons.Filled.Close
    fun arrow(set: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    fun play(set: Icons.Filled): ImageVector = Icons.Filled.PlayArrow
}

/**
 * Follows the same Lazy<Any> pattern as AppIcons, so values must be cast to IconResource before
 * use.
 */
object ProfileIcons {
    val originalIcon: Lazy<Any> = lazy { IconResource(R.drawable.ic_original) }
    val profileIcon: Lazy<Any> = lazy { IconResource(R.drawable.ic_profile) }
}

object Painters {
    /**
     * The changed argument is dropped because the bridge always passes 0.
     */
    fun fromResource(resource: IconResource, composer: Composer, changed: Int): Painter =
        ScreenContentBridge.painterResource(resource.id, composer)
    /**
     * This overload is chosen by argument type. An ImageVector goes through rememberVectorPainter
     * instead of a resource lookup.
     */
    fun fromResource(vector: ImageVector, composer: Composer, changed: Int): Painter =
        ScreenContentBridge.vectorPainter(vector, composer)
}

object ComposeSurface {
    fun namedPainter(name: String, composer: Composer): Painter = ScreenContentBridge.namedPainter(name, composer)
}

object ImageViews {
    /**
     * All arguments, including nulls, pass straight through. The defaults mask decides which ones
     * Image replaces.
     */
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
              alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        ScreenContentBridge.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}

object IconViews {
    /**
     * Bit value 8 of defaults marks tint, the fourth parameter, as defaulted. For example, with
     * defaults = 12, 12 and 8 = 8, so the icon uses the ambient content colour and tint is
     * ignored. With defaults = 4 the tint Long is used. A null modifier becomes the empty
     * Modifier.
     */
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ScreenContentBridge.painterIcon(painter, contentDescription, modifier ?: Modifier, tint, defaults and 8 != 0, composer)
    fun vectorIcon(vector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ScreenContentBridge.vectorIcon(vector, contentDescription, modifier ?: Modifier, tint, defaults and 8 != 0, composer)
}

object TextLabel {
    /**
     * Only text, modifier and style are used. Colour, font size, alignment, overflow, maxLines and
     * the rest are accepted and discarded, so a caller needing them must fold them into style.
     */
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
             align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ScreenContentBridge.text(text, modifier ?: Modifier, style, composer)
}

object AppTheme {
    fun typography(composer: Composer): Typography = ScreenContentBridge.typography(composer)
}

/**
 * Exposes the app's style names as extension properties: labelText reads bodyMedium and titleText
 * reads titleMedium.
 */
val Typography.labelText: TextStyle get() = bodyMedium
val Typography.titleText: TextStyle get() = titleMedium

object TypeStyle {
    /** TextStyle.copy with the colour the call gives; the other arguments are the defaults it passes. */
    fun copy(style: TextStyle, color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, baselineShift: Int,
             lineHeight: Long, textAlign: Any?, decoration: Any?, defaults: Int): TextStyle = style.copy(color = color)
}

object AppViewModelProvider {
    /**
     * Forwards the caller's Composer and changed word unchanged.
     */
    fun provide(composer: Composer, changed: Int) = unnamed.ProvideAppViewModel(composer, changed)
}

/** A body no file holds (ComposableSingletons 6, 9 and 14); it draws nothing. */
object ComposeDefaultValue {
    fun draw(composer: Composer, changed: Int) {}
}

object ScreenColors {
    /**
     * Each tint is a const Long, which requires the ThemeColors value to be a compile-time
     * constant. The value is inlined where it is used. All tints here are textPrimary except
     * trendingTint, which uses accent.
     */
    const val deleteTint: Long = ThemeColors.textPrimary
    const val navigationTint: Long = ThemeColors.textPrimary
    const val searchTint: Long = ThemeColors.textPrimary
    const val trendingTint: Long = ThemeColors.accent
    const val copyTint: Long = ThemeColors.textPrimary
}

object ScreenPalette {
    /**
     * black is a Color, unlike the packed Long tints around it.
     */
    val black: Color get() = Color.Black
    const val closeTint: Long = ThemeColors.textPrimary
}

object ColorTint {
    /**
     * The Long must be a packed Color value, such as Color.value gives, not an ARGB int.
     * Converting it to ULong reads the same bits as that packed form.
     */
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}

object LayerModifiers {
    /** graphicsLayer with the rotation the call sets; the other arguments are defaults. */
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Any?, defaults: Int): Modifier =
        modifier.graphicsLayer(rotationZ = rotationZ)
}

object TransformModifiers {
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}

object PaddingModifiers {
    /**
     * The defaults mask is ignored and all four sides are applied as given, so a side meant to be
     * defaulted must arrive as 0f.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** A vector path as a list of path nodes (the ImageVector path builder whose node list the caller extends). */
class VectorPath {
    /**
     * Nodes are kept in call order. Each builder function returns ArrayList.add's Boolean, which
     * is always true, not the path, so calls cannot be chained.
     */
    val nodes = ArrayList<PathNode>()
    fun moveTo(x: Float, y: Float) = nodes.add(PathNode.MoveTo(x, y))
    fun lineTo(x: Float, y: Float) = nodes.add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = nodes.add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineToRelative(dx: Float) = nodes.add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineToRelative(dy: Float) = nodes.add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun close() = nodes.add(PathNode.Close)
}

/**
 * Each cached field stays null until a caller stores a built ImageVector. Reads before that get
 * null.
 */
object CloseIcon { var cached: ImageVector? = null }
object SearchIcon { var cached: ImageVector? = null }
object TrendingUpIcon { var cached: ImageVector? = null }
/**
 * Returns the library icon directly, with no caching.
 */
object ClearIcon { fun get(): ImageVector = Icons.Filled.Clear }
object BackIcon { fun get(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }

/**
 * With defaultTint true, this reads LocalContentColor during composition. Otherwise it unpacks
 * tint as a packed Color.
 */
@Composable
fun ScIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, defaultTint: Boolean) =
    Icon(painter, contentDescription, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))

@Composable
fun ScIcon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, defaultTint: Boolean) =
    Icon(vector, contentDescription, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))

/**
 * Only style sets the look. No colour or size override is applied.
 */
@Composable
fun ScText(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)

@Composable
fun ScNamedPainter(name: String): Painter {
    val context = LocalContext.current
    // The name must match a drawable in the app's own package. Resources.getIdentifier returns 0
    // for an unknown name.
    return painterResource(context.resources.getIdentifier(name, "drawable", context.packageName))
}

/** ModifierFactory.size: Modifier.size in dp; DensityHelper.screenScaledInt: the app's screen-scaled dp. */
object ModifierFactory { fun size(modifier: Modifier, size: Float): Modifier = unnamed.size(modifier, size) }
/**
 * The argument order (value, changed, composer) matches unnamed.sdp, so the call forwards without
 * reordering.
 */
object DensityHelper { fun screenScaledInt(value: Int, changed: Int, composer: Composer): Float = unnamed.sdp(value, changed, composer) }

// The Composer under the names ScreenContent's Compose output calls it by.
/** The first commit passes shouldExecute's arguments the other way round. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, changed: Boolean) = shouldExecute(changed, flags)
/**
 * The flag must match how the group was started: true closes a node and false closes a replace
 * group. A mismatch puts the composer's group stack out of step.
 */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
