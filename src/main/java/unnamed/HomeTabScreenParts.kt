@file:Suppress("UNCHECKED_CAST")
package unnamed
import unnamed.uih.FlagBits as UiHelpers

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.clickable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.storymax.reels.shorts.R
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImage
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import java.util.WeakHashMap
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/** Names HomeSectionsKt.kt uses for the home tab's types and state. */
typealias ViewEffect = HomeTabState
typealias ViewModifier = Modifier
typealias NavigationHandle = NavHostController
typealias LifecycleOwner2 = androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocals {
    val current get() = androidx.lifecycle.compose.LocalLifecycleOwner
}

fun ErrorReporter.fail(message: String): Nothing = throw IllegalStateException(message)

val HomeTabState.selectedTab get() = selectedCategory
val HomeTabState.tabs get() = categories
val HomeTabState.allDramaFlow get() = allDramaPagingFlow
val HomeTabState.allDramaMixedFlow get() = allDramaMixedPagingFlow
val HomeTabState.secondaryFlow get() = categoryFlow
val NavState.refreshTrigger get() = refreshTimestamp

/** Home tab side effects -> navigation; ScrollToTop scrolls the feed and reports it handled. */
fun NavigationEffect(model: HomeTabViewModel, dv: NavHostController, to: LazyListState, c: Any?): suspend CoroutineScope.() -> Unit = {
    model.sideEffect.collect { effect ->
        when (effect) {
            is OpenContent -> dv.navigate(Route.EpisodeGraph.EpisodeRouteScreen(effect.contentId, effect.sectionName, "home", effect.sectionId))
            is SeeAllClick -> dv.navigate(Route.SeeAllSectionGraph.SeeAllScreen(effect.sectionId, effect.title, "home"))
            is SearchClick -> dv.navigate(Route.SearchSectionGraph(effect.source))
            is FreeTrialClick -> dv.navigate(Route.PaymentGraph(effect.source))
            ScrollToTop -> {
                to.animateScrollToItem(0)
                model.onAction(ScrollToTopHandled)
            }
            OpenTopBarDestination -> Unit // the first commit names no destination for the logo's tap
        }
    }
}

/** The parent's ScrollToTop (home tab reselected) becomes the tab's back-to-top. */
fun ParentBindingEffect(model: HomeParentViewModel, tabModel: HomeTabViewModel, c: Any?): suspend CoroutineScope.() -> Unit = {
    model.sideEffect.collect { if (it is HomeParentSideEffect.ScrollToTop) tabModel.onAction(BackToTopClick) }
}

/** The refresh timestamp each tab model last refreshed for: coming back to the home tab runs the effect again with it. */
private val handledRefreshes = WeakHashMap<HomeTabViewModel, Long>()

/** A new refresh timestamp from the parent refreshes the tab (once). */
fun ParentRefreshEffect(tabModel: HomeTabViewModel, parent: State<Any?>, c: Any?): suspend CoroutineScope.() -> Unit = {
    val timestamp = (parent.value as NavState).refreshTimestamp
    if (timestamp != 0L && handledRefreshes.put(tabModel, timestamp) != timestamp) tabModel.onAction(Refresh)
}

/** Reports the feed's first visible item to the view model. */
fun ListScrollEffect(to: LazyListState, function: (Any?) -> Unit, tr: Any?, c: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { to.firstVisibleItemIndex }.collect { function(Scroll(it)) }
}

/** Tab actions go to the tab's view model, parent actions to the parent's. */
class RenderHomeParentBlock(val tabModel: HomeTabViewModel, val model: HomeParentViewModel, val tr: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        when (action) {
            is HomeParentAction -> model.onAction(action)
            is PopUpInterface -> tabModel.onAction(action)
        }
    }
}

/** kind 11: back away from the first category selects it again; kind 10: a section's "see all". */
class ActionBlock(val kind: Int, val state: Any?, val target: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 10) {
            val section = target as HomeSection
            (state as (Any?) -> Unit)(OnSeeAllClick(section.config.sectionId, section.config.text.orEmpty()))
            return
        }
        val tabModel = target as HomeTabViewModel
        val first = ((state as State<*>).value as HomeTabState).categories.firstOrNull() ?: return
        tabModel.onAction(OnCategoryClick(first, source = "back"))
    }
}

/** What the section renderers report, as home tab actions: (section, title) = see all, a banner = a click on its redirect's show. */
fun sectionEvent(x: Any?): Any? = when {
    x is Pair<*, *> && x.first is HomeSection -> (x.first as HomeSection).let { OnSeeAllClick(it.config.sectionId, x.second as? String ?: it.config.text.orEmpty()) }
    x is BannerContent -> OnBannerClick(x.redirectScreen.substringAfterLast('/'))
    else -> x
}

class HomeSectionCallback(val function: Function1<*, Unit>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(x: Any?) = (function as (Any?) -> Unit)(sectionEvent(x))
}

/** (section, show) -> content click; kind 8 is the featured section. */
class PairCallbackAdapter(val function: Function1<*, Unit>, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?) {
        val function = function as (Any?) -> Unit
        val section = a as? HomeSection
        val show = (b as? Show) ?: (a as? Show) ?: return
        val sectionId = section?.config?.sectionId ?: section?.id.orEmpty()
        function(if (kind == 8) FeaturedClick(section?.config?.text ?: "featured", show.id, sectionId)
                 else OnContentClickEvent(section?.config?.text, show.id, sectionId))
    }
}

class SectionItemCallback(val kind: Int, val function: (Any?) -> Unit, val section: HomeSection) : (Any?) -> Unit {
    override fun invoke(show: Any?) = PairCallbackAdapter(function, kind)(section, show)
}

/** A banner's image; a click reports the banner. */
@Composable
fun BannerImage(content: BannerContent?, onClick: (Any?) -> Any?) {
    if (content == null) return
    AsyncImage(content.imageUrl, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f).testTag("banner").clickable { onClick(content) }, contentScale = ContentScale.Crop)
}

@OptIn(ExperimentalMaterial3Api::class)
fun RefreshIndicatorContent(kind: Int, state: PullToRefreshState, tk: HomeTabState): @Composable BoxScope.() -> Unit = {
    PullToRefreshDefaults.Indicator(state, tk.isRefreshing, Modifier.align(Alignment.TopCenter))
}

class ParentRestartBlock(val i: Int, val kind: Int, val model: HomeParentViewModel, val dv: NavHostController,
                         val xk1: Modifier, val to: LazyListState) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = renderHomeParent(model, dv, xk1, to, c, UiHelpers.interleaveBits(i or 1))
}

class NavigationRestartBlock(val model: HomeTabViewModel, val dv: NavHostController, val to: LazyListState,
                             val i: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = observeNavigation(model, dv, to, c, UiHelpers.interleaveBits(i or 1))
}

class HomeTabRestartBlock(val tk: HomeTabState, val function: (Any?) -> Unit, val xk1: Modifier, val to: LazyListState,
                          val model: HomeTabViewModel, val i: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = renderHomeTab(tk, function, xk1, to, model, c, UiHelpers.interleaveBits(i or 1))
}

val HomeTabState.firstOverlayVisible get() = isUpdateBannerVisible
val HomeTabState.secondOverlayVisible get() = isUpdateErrorVisible
val HomeTabState.secondOverlayState get() = flexibleState
val HomeTabState.thirdOverlayVisible get() = notifBannerVisible
val HomeTabState.deferredShow get() = priorityShow

object Branches {
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

object HomeEmptyItems {
    val instance: List<Any?> = emptyList()
}

/** Pull to refresh. */
class RefreshCallback(val function: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = function(Refresh)
}

/** A section shown at a position asks the view model for its content. */
fun SectionImpressionEffect(section: HomeSection, function: (Any?) -> Unit, c: Any?): suspend CoroutineScope.() -> Unit = {
    section.config.sectionId?.let { function(Section(it)) }
}

/** The featured show from a deferred deep link, if any. */
fun LoadFeaturedShowEffect(model: HomeTabViewModel, tr: MutableState<Any?>, c: Any?): suspend CoroutineScope.() -> Unit = {
    model.fetchDeeplinkShowId(tr as MutableState<String?>)
}

/** Once the featured content is loaded, the deep-linked show is handed to the view model as priority show. */
fun FeaturedSelectionEffect(z: Boolean, rl: SectionData?, tr: MutableState<Any?>, function: (Any?) -> Unit, c: Any?): suspend CoroutineScope.() -> Unit = {
    val showId = tr.value as String?
    if (!z && !showId.isNullOrBlank() && rl != null && rl.items.isNotEmpty()) function(HandleFeaturedPriorityShow(showId, rl.items))
}

/** A visible update banner or update error scrolls the feed to the top, where they are drawn. */
fun OverlayScrollEffect(tk: HomeTabState, to: LazyListState, c: Any?): suspend CoroutineScope.() -> Unit = {
    if (tk.isUpdateBannerVisible || tk.isUpdateErrorVisible) to.animateScrollToItem(0)
}

fun ThirdOverlayScrollEffect(tk: HomeTabState, to: LazyListState, c: Any?): suspend CoroutineScope.() -> Unit = {
    if (tk.notifBannerVisible) to.animateScrollToItem(0)
}

/** A denied notification permission shows the permission strip; a granted one hides it. */
fun NotificationPermissionEffect(state: NotificationPermissionState, model: HomeTabViewModel, tk: HomeTabState,
                                 function: (Any?) -> Unit, c: Any?): suspend CoroutineScope.() -> Unit = {
    when (state) {
        NotificationPermissionState.Denied, NotificationPermissionState.DeniedAlways -> function(NotifPermissionDenied)
        NotificationPermissionState.Granted -> if (tk.notifBannerVisible) model.hideNotifPermissionsBanner()
        NotificationPermissionState.NotDetermined -> Unit
    }
}

/** Asks for the notification permission once, from the home page. */
internal fun PermissionRequestEffect(state: NotificationPermissionState, permissionsModel: PermissionsViewModel,
                                     requested: MutableState<Any?>, function: (Any?) -> Unit, tk: HomeTabState,
                                     c: Any?): suspend CoroutineScope.() -> Unit = {
    if (state == NotificationPermissionState.NotDetermined && requested.value != true) {
        requested.value = true
        permissionsModel.requestNotificationPermission(
            onDenied = { function(NotifPermissionDenied) },
            onDeniedAlways = { function(NotifPermissionDenied) },
            isHomePagePermissionFlow = true
        )
    }
}

/** Re-reads the permission when the screen resumes (e.g. back from the settings screen). */
internal class PermissionsLifecycleEffect(val owner: LifecycleOwner, val permissionsModel: PermissionsViewModel, val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) permissionsModel.refreshPermissionState()
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

class SectionRenderRestartBlock(val section: HomeSection, val rl: SectionData?, val z: Boolean, val index: Int,
                                val function: (Any?) -> Unit, val model: HomeTabViewModel, val tk: HomeTabState,
                                val i: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) =
        renderSection(section, rl, z, index, function, model, tk, c, UiHelpers.interleaveBits(i or 1))
}

class FeaturedRestartBlock(val featured: HomeSection.Featured, val rl: SectionData?, val z: Boolean,
                           val function: (Any?) -> Unit, val model: HomeTabViewModel, val i: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) =
        renderFeatured(featured, rl, z, function, model, c, UiHelpers.interleaveBits(i or 1))
}

class TabRowRestartBlock(val list: List<TabItem>, val z: TabItem, val function: (TabItem) -> Unit, val i: Int,
                         val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = renderTabRow(list, z, function, c, UiHelpers.interleaveBits(i or 1))
}

/** Restart of the three overlay indicators: kind 0 = G, 1 = D, 2 = E. */
class OverlayRestartBlock(val tk: HomeTabState, val function: (Boolean) -> Unit, val i: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = when (kind) {
        0 -> renderIndicatorG(tk, function, c, UiHelpers.interleaveBits(i or 1))
        1 -> renderIndicatorD(tk, function, c, UiHelpers.interleaveBits(i or 1))
        else -> renderIndicatorE(tk, function, c, UiHelpers.interleaveBits(i or 1))
    }
}

/** Animation names of the overlay indicators: tween(duration, defaults mask, easing), slide + fade. */
object HomeAnimationSpecs {
    fun tween(durationMillis: Int, mask: Int, easing: Easing?): FiniteAnimationSpec<*> =
        androidx.compose.animation.core.tween<Any?>(durationMillis, 0, easing ?: FastOutSlowInEasing)
}

object Easings {
    val enterEasing: Easing = LinearOutSlowInEasing
    val exitEasing: Easing = FastOutLinearInEasing
}

object HomeTransitions {
    val defaultSpec = spring(visibilityThreshold = IntOffset.VisibilityThreshold)
    fun fadeIn(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec as FiniteAnimationSpec<Float>)
    fun fadeOut(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec as FiniteAnimationSpec<Float>)
}

/** Vertical slide offsets: the overlay slides by its full height. */
class SlideOffset(val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int) = fullHeight
}

fun SlideInOffset(offsetY: Function1<Any?, Any?>): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun SlideOutOffset(offsetY: Function1<Any?, Any?>): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height) as Int) }
fun SlideSpec(offset: (IntSize) -> IntOffset, spec: FiniteAnimationSpec<*>) = offset to (spec as FiniteAnimationSpec<IntOffset>)

class HomeTransitionData(val fade: Any?, val slide: Pair<(IntSize) -> IntOffset, FiniteAnimationSpec<IntOffset>>, val changeSize: Any?,
                     val scale: Any?, val effects: Any?, val hold: Boolean, val marker: Any?, val mask: Int, val m: Any?)

fun EnterTransitionImpl(data: HomeTransitionData): EnterTransition = slideIn(data.slide.second, data.slide.first)
fun ExitTransitionImpl(data: HomeTransitionData): ExitTransition = slideOut(data.slide.second, data.slide.first)

/** The feed's scroll position, shared with the mixed all-drama batches (which one plays). */
class SectionScrollHelper {
    var firstVisibleIndex by mutableIntStateOf(0)
}

/** Keeps [SectionScrollHelper] in step with the feed while an all-drama-mixed section exists. */
fun AllDramaScrollEffect(to: LazyListState, g: SectionScrollHelper, allDramaMixed: HomeSection?, c: Any?): suspend CoroutineScope.() -> Unit = {
    if (allDramaMixed != null) snapshotFlow { to.firstVisibleItemIndex }.collect { g.firstVisibleIndex = it }
}

/** Leaving the home tab drops a deferred deep link that was not used. */
class TabDisposeEffect(val tabModel: HomeTabViewModel, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = scope.onDispose { tabModel.clearDeferredDeeplink() }
}

/** Lifecycle effect of the home tab keyed on the owner; its first-commit body is unknown (nothing registered). */
class HomeLifecycleEffect(val owner: LifecycleOwner, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = scope.onDispose { }
}

/**
 * The category strip, as a plain (scope, Composer, changed) block: HomeTabBridge.composableLambda remembers it as
 * the compiled caller expects, and a new block (another selection) recomposes the strip.
 */
class TabRowBlock(val selected: TabItem, val list: List<TabItem>, val function: (TabItem) -> Unit, val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        ScrollableTabRow(selectedTabIndex = list.indexOf(selected).coerceAtLeast(0), edgePadding = 16.dp) {
            list.forEach { tab -> Tab(selected = tab == selected, onClick = { function(tab) }, text = { Text(tab.title) }) }
        }
    }

    // A cast to a Kotlin function type of arity 3 fails for a composable lambda (its arity reads as 2).
    override fun invoke(scope: AnimatedVisibilityScope, c: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, c, changed)
    }
}

/**
 * Banner with an action and a close button: kind 3 = app update, 2 = notification permission. The function is the
 * home tab's action callback (ComposeLambda3 passes it on; renderIndicatorD/G type it as (Boolean) -> Unit).
 */
fun IndicatorBlock(function: (Boolean) -> Unit, kind: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onAction = function as (Any?) -> Unit
    HomeStrip(stringResource(if (kind == 3) R.string.home_update_available else R.string.home_notif_permission)) {
        onAction(if (kind == 3) (if (it) StartUpdate else DismissUpdate) else (if (it) NotifPermissionStripClick else DismissNotifPermissionStrip))
    }
}

/** The update error strip (retry / close); the function is the home tab's action callback, as above. */
fun OverlayContentBlock(tk: HomeTabState, function: (Boolean) -> Unit, kind: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onAction = function as (Any?) -> Unit
    HomeStrip(stringResource(R.string.home_update_failed)) { onAction(if (it) StartUpdate else DismissUpdateError) }
}

@Composable
private fun HomeStrip(text: String, function: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f).clickable { function(true) })
        IconButton(onClick = { function(false) }) { Icon(Icons.Filled.Close, null) }
    }
}

/** The pull-to-refresh content: the feed list around [HomeTabBody]. */
fun RenderHomeTabBlock(xk1: Modifier, tk: HomeTabState, function: (Any?) -> Unit, to: LazyListState, cp2: LazyPagingItems<Show>?,
                       set1: MutableSet<Any?>, list: ArrayList<HomeSection>, model: HomeTabViewModel, allDrama: HomeSection?,
                       cp: LazyPagingItems<Show>?, set: MutableSet<Any?>, allDramaMixed: HomeSection?, cp1: LazyPagingItems<Show>?,
                       g: SectionScrollHelper): @Composable BoxScope.() -> Unit = {
    // A refresh composes the feed anew: each section's effect asks for its emptied content again, and the
    // all-drama triggers build their pagers again.
    key(tk.refreshCount) {
        LazyColumn(Modifier.fillMaxSize(), state = to) {
            HomeTabBody(g, tk, to, cp2, cp, cp1, list, set1, set, function, allDrama, allDramaMixed, model).invoke(HomeFeedScope(this))
        }
    }
    tk.suggestedPopupShow?.show?.let { SuggestedShowPopup(it, function, Modifier.align(Alignment.Center)) }
}

/** The cold-start suggested show: seen is logged once; watch now opens it (case 8), dismiss closes it (case 7). */
@Composable
private fun SuggestedShowPopup(show: Show, function: (Any?) -> Unit, modifier: Modifier) {
    val log: (Any?, Any?) -> Unit = { name, params -> function(TrackAnalyticsEvent(name as String, params as Map<String, String>, listOf(AnalyticsSdk.ALL))) }
    LaunchedEffect(show.id) { ColdStartPopupTracker({ e: AnalyticsEvent -> function(TrackAnalyticsEvent((e as AnalyticsEvent.Custom).name, e.params as Map<String, String>, e.sdks)) }, show, null).invoke(this, null) }
    Card(modifier.padding(32.dp)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(show.imageUrl, null, Modifier.size(64.dp), contentScale = ContentScale.Crop)
            Text(show.title, Modifier.padding(vertical = 8.dp))
            Button(onClick = { DramaAnalyticsAction(function, log, show, 8).invoke() }) { Text(stringResource(R.string.home_popup_watch)) }
            TextButton(onClick = { DramaAnalyticsAction(log, show, function).invoke() }) { Text(stringResource(R.string.home_popup_dismiss), color = AppColors.TextPrimary) }
        }
    }
}

/** Home's no-internet state (NavState.connectivityStatus 1 or 2): retry refreshes once online. */
@Composable
fun HomeNoInternet(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.home_no_internet), Modifier.padding(bottom = 16.dp))
        Button(onClick = onRetry) { Text(stringResource(R.string.home_retry)) }
    }
}
