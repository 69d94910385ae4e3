@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName", "ObjectPropertyName")
package unnamed.home3s11

// Shims: the R8 names HomeSectionRenderer2.kt uses, pointed at the real
// Compose API and at the app's classes, plus the pieces of the mixed "all drama" feed that no file holds, written
// from their one caller: the aggregated banner (s8.b), the chunk column (jf4.h), the chunk's rows (p9 content), the
// card event forwarder (j9) and the restart blocks (l9, l, k9, p9). Imported name by name by that file only.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import unnamed.AggregatedShow
import unnamed.AllDramaMixedSection
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AnalyticsTracker3
import unnamed.ComposeLayoutBridge
import unnamed.PlaybackController
import unnamed.SelectionStateHolder
import unnamed.SectionContainer
import unnamed.Show
import unnamed.ShowsState
import unnamed.UiKitNodes
import unnamed.expd.t1a
import unnamed.home2s11.Home2S11Bridge
import unnamed.placeholderItem
import unnamed.placeholderRows
import unnamed.sdp
import unnamed.setNodeValue

// Types.
typealias oi1 = Composer
typealias si1 = Composer
typealias cp5<T> = LazyPagingItems<T>
/** The mixed feed's paged item: one ShowsState (MixedShowDto mapped). */
typealias vx9 = ShowsState
typealias ai6 = ShowsState
/** The card's event sink (j9 hands it the card events with the section and position). */
typealias sz0 = AnalyticsManager
/** The feed's selected card (showDetailsContent's selection). */
typealias g9 = SelectionStateHolder
typealias u32 = PlaybackController
typealias od4 = AnalyticsTracker3

// The mixed item's fields, as the file reads them (ai6.b.a = the show, ai6.a.a = the aggregated card, show.a = its id).
val ShowsState.SingleShow.a: Show get() = show
val ShowsState.AggregatedShows.a: AggregatedShow get() = aggregatedShow
val Show.a: String get() = id
/** g9.b: the selected card's key. */
val SelectionStateHolder.b get() = state

// Composer letters; the others (Z, S, T, i0, m, m0, l, w0, U, t0, g, i, e, s, c0) and ni1 / pr7 / lbc are
// unnamed/ExploreDParts.kt's (package unnamed.expd), which HomeSectionRenderer2 imports, as are o79 and t1a.
fun Composer.k0(key: Int) = startRestartGroup(key)
fun Composer.w() = endRestartGroup()
val Composer.a_4 get() = applier
/** scope.d = block: the restart block of the group just ended. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

object vi1 { val a_4: Boolean get() = isTraceInProgress() }
object gs1 { fun a(): Nothing = throw NoWhenBranchMatchedException() }
object fi1 {
    val b_3: () -> Any? get() = UiKitNodes.constructor()
    val f_2: Any get() = UiKitNodes.setMeasurePolicy()
    val e_3: Any get() = UiKitNodes.setLocals()
    val g: Any get() = UiKitNodes.setCompositeKeyHash()
    val d_3: Any get() = UiKitNodes.setModifier()
    /** An older node hook; Compose 1.9's layouts have no counterpart, so it does nothing. */
    val h: Any get() = Unit
}
object mjb {
    fun <V> c(composer: Composer, value: V, set: Any) = setNodeValue(composer, value, set as Any?.(V) -> Unit)
    fun a(composer: Composer, hash: Int, set: Any) = setNodeValue(composer, hash, set as Any?.(Int) -> Unit)
    /** See fi1.h. */
    fun b(composer: Composer, hook: Any) = Unit
}
object ua1 { val a = ComposeLayoutBridge.columnScope() as ColumnScope }
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean) = modifier.weight(weight, fill)
object u8 { val k = Alignment.Top; val n = Alignment.Start; val o = Alignment.CenterHorizontally }
object ty {
    val a = Arrangement
    fun h(space: Float, alignment: Alignment.Horizontal) = Arrangement.spacedBy(Dp(space), alignment)
}
object qa1 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ComposeLayoutBridge.columnPolicy(arrangement, alignment, composer, changed)
}
object l79 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed)
}
object uke { fun K(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal = Dp(horizontal)) }
// Placeholder blocks: shapes and the skeleton colour are guesses (the app's tokens are missing); the colour is
// SkeletonImageItem's.
object iw { val b: Shape = RoundedCornerShape(8.dp); val c: Shape = RoundedCornerShape(4.dp) }
object yg1 { fun e(modifier: Modifier, shape: Shape) = modifier.clip(shape).background(Color.DarkGray, shape) }
object vw1 {
    fun c(space: Int, composer: Composer, changed: Int, arrangement: Arrangement) = arrangement.spacedBy(Dp(sdp(space, changed, composer)))
    fun e(height: Int, composer: Composer, changed: Int, modifier: Modifier, shape: Shape) =
        yg1.e(t1a.f(modifier, sdp(height, changed, composer)), shape)
}
object qo0 { fun a(modifier: Modifier, composer: Composer, changed: Int) = Home3S11Bridge.box(modifier, composer, changed) }
object md4 { fun p(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): State<*> = Home3S11Bridge.collect(flow, composer) }
object uo1 { fun B(key: Int, block: Any, composer: Composer) = Home2S11Bridge.rememberLambda(key, block, composer) }
object ce4 {
    fun J(value: Int, changed: Int, composer: Composer) = sdp(value, changed, composer)
    /** ComposeUtilsKt.showDetailsContent, the mixed feed's show card. */
    fun l(show: Show, onClick: Function1<Any?, Unit>, modifier: Modifier?, sectionName: String?, onEvent: Function2<Any?, Any?, Unit>,
          aspectRatio: Float, isSelected: Boolean, selection: SelectionStateHolder, index: Int, markViewed: Function0<Unit>,
          player: PlaybackController, heartbeat: AnalyticsTracker3, composer: Composer, changed: Int, changed1: Int) =
        Home3S11Bridge.showDetails(show, onClick, modifier, sectionName, onEvent, aspectRatio, isSelected, selection, index, markViewed,
            player, heartbeat, composer, changed, changed1)
}
object s8 {
    fun b(banner: AggregatedShow, onBannerClick: Function1<Any?, Unit>, onItemClick: Function1<Any?, Unit>, modifier: Modifier?,
          a: Float, b: Float, onEvent: Function2<Any?, Any?, Unit>, markViewed: Function0<Unit>, composer: Composer, changed: Int) =
        Home3S11Bridge.banner(banner, onBannerClick, onItemClick, modifier, a, b, onEvent, markViewed, composer, changed)
}
object jf4 { fun h(spacing: Float, modifier: Modifier, content: Any, composer: Composer, changed: Int) = Home3S11Bridge.chunkColumn(spacing, modifier, content, composer, changed) }

/**
 * The aggregated card of the mixed feed (s8.b; no file holds it): the card's title on a poster-sized block, drawn
 * like the show cards beside it (showDetailsContent). Its first showing runs the impression task; a tap sends the
 * title to onBannerClick (SwitchLambda 1: ItemSelectedEvent(title, card id)). AggregatedShow holds no shows, so
 * nothing here hands a show id to onItemClick or an event to onEvent.
 */
@Composable
fun AggregatedBanner(banner: AggregatedShow, onBannerClick: Function1<Any?, Unit>, onItemClick: Function1<Any?, Unit>, modifier: Modifier?,
                     a: Float, b: Float, onEvent: Function2<Any?, Any?, Unit>, markViewed: Function0<Unit>) {
    LaunchedEffect(banner.id) { markViewed() }
    Column((modifier ?: Modifier).clickable { onBannerClick(banner.name.orEmpty()) }) {
        Box(Modifier.fillMaxWidth().aspectRatio(0.61417323f).clip(RoundedCornerShape(8.dp)).background(Color.DarkGray))
        Text(banner.name.orEmpty(), Modifier.padding(top = 4.dp), Color.White, maxLines = 2)
    }
}

/** jf4.h: a full-width column of the chunk's rows, [spacing] apart. */
@Composable
fun MixedChunkColumn(spacing: Float, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, Arrangement.spacedBy(Dp(spacing))) { content() }
}

/** p9 (content): the items fromIndex until toIndex, two cards a row (as the placeholder rows), 16 apart. */
fun p9(fromIndex: Int, toIndex: Int, gridState: SelectionStateHolder, itemTracker: AnalyticsManager, cardOptions: PlaybackController,
       cardStyle: AnalyticsTracker3, lazyPagingItems: LazyPagingItems<ShowsState>, viewedDramaKeys: Set<String>,
       onSectionEvent: Function1<Any?, Unit>, section: HomeSection.AllDramaMixed): @Composable ColumnScope.() -> Unit = {
    for (first in fromIndex until toIndex step 2) {
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dp(sdp(16, 6, currentComposer)))) {
            for (index in first until first + 2) {
                val item = if (index < toIndex) lazyPagingItems[index] else null
                Box(Modifier.weight(1f)) {
                    if (item != null) {
                        AllDramaMixedSection(item, onSectionEvent, section, index, itemTracker, gridState, viewedDramaKeys, cardOptions,
                            cardStyle, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** j9: a card's event (name, params) goes to the tracker with the section and the card's position. */
fun j9(section: HomeSection.AllDramaMixed, index: Int, itemTracker: AnalyticsManager, kind: Int): Function2<Any?, Any?, Unit> = { name, params ->
    itemTracker.logEvent(name as String, (params as Map<String, String>) + mapOf("section_name" to section.config.text.orEmpty(),
        "section_id" to section.id, "position" to index.toString()), listOf(AnalyticsSdk.ALL))
}

// Restart blocks: the composable again with the caller's changed flags (| 1).
// l9 is the first-commit merged restart lambda unnamed.ParameterizedInvoker (kind 0 = placeholderItem; lbcre s12).
@Suppress("UNCHECKED_CAST")
fun l9(modifier: Modifier, changed: Int, kind: Int): (Composer, Int) -> Unit =
    unnamed.ParameterizedInvoker(modifier, changed, kind) as (Composer, Int) -> Unit
fun l(changed: Int, kind: Int): (Composer, Int) -> Unit = { c, _ -> placeholderRows(c, UiKitNodes.updateChangedFlags(changed or 1)) }
fun k9(item: ShowsState, onSectionEvent: Function1<Any?, Unit>, section: HomeSection.AllDramaMixed, index: Int, itemTracker: AnalyticsManager,
       gridState: SelectionStateHolder, viewedDramaKeys: Set<String>, cardOptions: PlaybackController, cardStyle: AnalyticsTracker3,
       changed: Int): (Composer, Int) -> Unit = { c, _ ->
    AllDramaMixedSection(item, onSectionEvent, section, index, itemTracker, gridState, viewedDramaKeys, cardOptions, cardStyle, c,
        UiKitNodes.updateChangedFlags(changed or 1))
}
fun p9(lazyPagingItems: LazyPagingItems<ShowsState>, fromIndex: Int, toIndex: Int, onSectionEvent: Function1<Any?, Unit>,
       section: HomeSection.AllDramaMixed, itemTracker: AnalyticsManager, gridState: SelectionStateHolder, viewedDramaKeys: Set<String>,
       cardOptions: PlaybackController, cardStyle: AnalyticsTracker3, changed: Int): (Composer, Int) -> Unit = { c, _ ->
    SectionContainer(lazyPagingItems, fromIndex, toIndex, onSectionEvent, section, itemTracker, gridState, viewedDramaKeys, cardOptions,
        cardStyle, c, UiKitNodes.updateChangedFlags(changed or 1))
}
