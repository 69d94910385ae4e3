/*
 * Maps short extension and object names onto Compose runtime, layout, modifier and Material calls,
 * and holds the interstitial list item's image, text, badge and click handlers. The Composer
 * extensions forward to the runtime's group, node and remembered-value operations, which is why
 * the file opts in to InternalComposeApi. Node setters and scopes come from UiKitNodes and
 * ComposeLayoutBridge as untyped values and are cast where they are used. The three click classes
 * feed ExploreViewModel: two send WatchNowClickedAction through one shared helper and differ only
 * in the card-click flag, and the third toggles the bookmark.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed.expd

// The R8 names ExploreMyListContent.kt uses, pointed at the real Compose API, and
// the pieces of the interstitial item that no file holds.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import unnamed.ComposeLayoutBridge
import unnamed.ExploreContentBridge
import unnamed.ExploreDBridge
import unnamed.PlayerAction
import unnamed.Show
import unnamed.UiKitNodes
import unnamed.sdp
import unnamed.setNodeValue

// Composer letters.
fun Composer.Z(flags: Int, changed: Boolean) = shouldExecute(changed, flags)
/**
 * These are getters, so each read reflects the composer's state at that moment rather than a
 * captured value.
 */
val Composer.a get() = applier
/**
 * inserting is true while the composer writes groups for the first time, which is when a node must
 * be created rather than reused.
 */
val Composer.S get() = inserting
val Composer.T get() = compoundKeyHash
/**
 * Each replace group opened here needs a matching close, which s(false) supplies; s(true) closes a
 * node instead.
 */
fun Composer.i0(key: Int) = startReplaceGroup(key)
fun Composer.m() = currentCompositionLocalMap
/**
 * Node emission runs startReusableNode, then l (createNode) while inserting or w0 (useNode)
 * otherwise, and finally s(true) for endNode.
 */
fun Composer.m0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.w0() = useNode()
/**
 * Returns Composer.Empty, also exposed as ni1.b, when the slot holds nothing yet. In that case the
 * caller computes the value and stores it with t0.
 */
fun Composer.U() = rememberedValue()
fun Composer.t0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?) = changed(value)
/**
 * changedInstance compares by identity, while g compares by equals; e is the Int overload, which
 * avoids boxing.
 */
fun Composer.i(value: Any?) = changedInstance(value)
fun Composer.e(value: Int) = changed(value)
fun Composer.s(node: Boolean) = if (node) endNode() else endReplaceGroup()
/**
 * Skipping is only valid when Z (shouldExecute) reported that the group's inputs are unchanged.
 */
fun Composer.c0() = skipToGroupEnd()

object ni1 { val b: Any get() = Composer.Empty }
object pr7 { fun x() = UiKitNodes.invalidApplier() }
object lbc { fun F(composer: Composer, modifier: Modifier) = UiKitNodes.materialize(composer, modifier) }
object fi1 {
    val b: () -> Any? get() = UiKitNodes.constructor()
    val f: Any get() = UiKitNodes.setMeasurePolicy()
    val e: Any get() = UiKitNodes.setLocals()
    val g: Any get() = UiKitNodes.setCompositeKeyHash()
    val d: Any get() = UiKitNodes.setModifier()
}
// The node setters are ComposeUiNode.(V) -> Unit; ComposeUiNode is internal to Compose, so they travel as Any.
@Suppress("UNCHECKED_CAST")
object mjb {
    /**
     * The cast only checks that set is a two-argument function. A setter with the wrong receiver
     * or value type fails when setNodeValue invokes it, not here.
     */
    fun <V> c(composer: Composer, value: V, set: Any) = setNodeValue(composer, value, set as Any?.(V) -> Unit)
    /**
     * This Int overload serves the compound key hash setter that x41.x passes on.
     */
    fun a(composer: Composer, hash: Int, set: Any) = setNodeValue(composer, hash, set as Any?.(Int) -> Unit)
}
object x41 { fun x(hash: Int, composer: Composer, set: Any) = mjb.a(composer, hash, set) }
object u8 { val f = Alignment.Center; val j = Alignment.BottomEnd; val l = Alignment.CenterVertically; val n = Alignment.Start }
object ty { val a = Arrangement; fun g(space: Float) = Arrangement.spacedBy(Dp(space)) }
/**
 * The space is first scaled by sdp through the composer and then wrapped in Dp, unlike ty.g, which
 * takes the float as dp directly.
 */
object vw1 { fun c(space: Int, composer: Composer, changed: Int, arrangement: Arrangement) = arrangement.spacedBy(Dp(sdp(space, changed, composer))) }
object ce4 { fun J(value: Int, changed: Int, composer: Composer) = sdp(value, changed, composer) }
object qa1 { fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ComposeLayoutBridge.columnPolicy(arrangement, alignment, composer, changed) }
object l79 { fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed) }
object qo0 { fun d(alignment: Alignment, propagate: Boolean) = UiKitNodes.boxMeasurePolicy(alignment, propagate) }
object xo0 { val a = UiKitNodes.boxScope() as BoxScope }
object o79 { val a = ComposeLayoutBridge.rowScope() as RowScope }
/**
 * Compose requires weight to be greater than zero and throws IllegalArgumentException otherwise.
 */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean) = modifier.weight(weight, fill)
object yg1 { fun a(mask: Int, modifier: Modifier, onClick: () -> Unit, ripple: Boolean) = ExploreContentBridge.clickable(mask, modifier, onClick, ripple) }
object t1a {
    /**
     * fraction is a share of the incoming max constraints, and Compose rejects values outside 0 to
     * 1.
     */
    fun d(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    fun e(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * Plain floats are taken as dp here; only vw1 and ce4 scale through sdp first.
     */
    fun f(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    fun j(modifier: Modifier, size: Float) = modifier.size(Dp(size))
}
object jzc { fun p(modifier: Modifier, shape: Shape) = modifier.clip(shape) }
object tm0 { fun a(modifier: Modifier, width: Float, color: Color, shape: Shape) = modifier.border(Dp(width), color, shape) }
object uo1 { fun p(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape) }
// Shapes and colours: guesses by use (the theme's palette is missing).
object iw { val b: Shape = RoundedCornerShape(8.dp); val k: Shape = RoundedCornerShape(50) }
/**
 * toULong keeps the long's bits unchanged, so Color rebuilds exactly the colour that UiKitBridge
 * packed.
 */
object lhb { val l = Color.DarkGray; fun a(composer: Composer) = Color(ExploreDBridge.primary(composer).toULong()) }
object bh1 { val s = Color.DarkGray }
object l91 { val e = Color.White }
object ps1 { val b: ContentScale = ContentScale.Crop }
/**
 * a only widens TextAlign to the nullable type that eya.b's align parameter takes.
 */
object xra { val d = TextAlign.Center; fun a(align: TextAlign): TextAlign? = align }
object z86 { fun b(composer: Composer): Typography = ComposeLayoutBridge.typography(composer) }
val Typography.j get() = bodyLarge
object eya {
    fun b(text: String, modifier: Modifier?, color: Color, a: Long, b: Any?, c: Long, d: Any?, align: TextAlign?, e: Long, f: Int,
          g: Boolean, h: Int, i: Int, style: TextStyle, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ExploreDBridge.text(text, color, align, style, composer)
}
/**
 * u is lazy, so the Add icon vector is built on first read and then reused.
 */
object ut2 { fun c(resource: Any?): ImageVector = Icons.Filled.Check; val u = lazy { Icons.Filled.Add } }
object i09 { val b = I09b }
object I09b { val a: Any? = null }
object fs4 { fun a(icon: ImageVector, composer: Composer, changed: Int): Painter = ExploreDBridge.painter(icon, composer) }
object mr4 {
    fun a(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale?, alpha: Float,
          filter: Any?, composer: Composer, changed: Int, mask: Int) =
        ComposeLayoutBridge.image(painter, description, modifier, alignment, scale, alpha, null, composer, changed, mask)
}

fun RemoteImage(modifier: Modifier, url: String, scale: ContentScale, description: String?, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
    ExploreDBridge.remoteImage(modifier, url, scale, description, composer)
fun BadgeLabel(scope: BoxScope, text: String, composer: Composer, changed: Int) = ExploreDBridge.badge(scope, text, composer)

/**
 * Coil loads url. A null description marks the image as decorative for accessibility.
 */
@Composable
fun expdRemoteImage(modifier: Modifier, url: String, scale: ContentScale, description: String?) =
    AsyncImage(url, description, modifier, contentScale = scale)

/**
 * color must be a Color and align a TextAlign or null, or the casts throw ClassCastException.
 */
@Composable
fun expdText(text: String, color: Any, align: Any?, style: TextStyle) =
    Text(text, color = color as Color, textAlign = align as TextAlign?, style = style)

@Composable
fun expdBadge(scope: BoxScope, text: String) = with(scope) {
    // The badge sits in the box's top-start corner over a rounded, 60 % black backing. background
    // comes before padding in the chain, so the backing also covers the padded area.
    Text(text, Modifier.align(Alignment.TopStart).background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(4.dp, 2.dp),
        color = Color.White, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
}

/**
 * base must be an ExploreInterstitial because its requestId is read; any other ExploreBase throws
 * ClassCastException. cardClick is the only argument that differs between the two watch clicks.
 */
private fun Show.watch(viewModel: ExploreViewModel, index: Int, base: ExploreBase, position: Int, cardClick: Boolean) =
    viewModel.onAction(PlayerAction.WatchNowClickedAction(this, "explore_tab", "", index, (base as ExploreInterstitial).requestId, true, position, cardClick))

/** Click on the item's image: watch the show, reported as an interstitial card click. */
class ExploreItemClick(val viewModel: ExploreViewModel, val show: Show, val index: Int, val base: ExploreBase, val position: Int) : () -> Unit {
    override fun invoke() = show.watch(viewModel, index, base, position, true)
}

/** Click on the item's CTA button: watch the show. */
class ExploreCtaClick(val viewModel: ExploreViewModel, val show: Show, val index: Int, val base: ExploreBase, val position: Int) : () -> Unit {
    /**
     * false marks a press of the CTA button, which sets it apart from the image click in the same
     * action.
     */
    override fun invoke() = show.watch(viewModel, index, base, position, false)
}

/** Click on the item's "My List" button: toggles the bookmark. */
class ExploreMyListClick(val viewModel: ExploreViewModel, val show: Show, val index: Int, val base: ExploreBase, val position: Int) : () -> Unit {
    /**
     * Passes show.isBookmarked as read at click time, together with the interstitial's requestId.
     * As with the watch clicks, base must be an ExploreInterstitial.
     */
    override fun invoke() = viewModel.onBookMarkClick(show, show.isBookmarked, index, (base as ExploreInterstitial).requestId, "", true, position)
}
