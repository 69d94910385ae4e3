package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

// Names MultiLambda's bodies use. Kinds 0-2 and 8-11 are Compose/Navigation internals (Animatable,
// text input, fling, InfiniteTransition, NavController back stack) whose members are not public:
// those bodies read their captures through the small interfaces below.

typealias ViewStore = androidx.paging.compose.LazyPagingItems<*>
typealias CacheHolder2 = NavBackStackEntry
typealias EpisodeController = AppInitializer
/** Kinds 14/15: the see-all grid's state (SearchViewModel serves the see-all screen) and a clicked show. */
typealias PlayerHolder = SearchScreenState
typealias SettingsHolder = Show

/** The empty property map of an analytics call. */
val EmptyProperties: Map<String, Any?> = emptyMap()

/** No restored back-stack entries. */
val EmptyExtras: List<NavBackStackEntry> = emptyList()

/** A block the Compose compiler already wrapped (the Label functions' lambdas) is the composable lambda itself. */
fun ExploreActionHandler(key: Int, tracked: Boolean, block: Any): Any =
    block as? androidx.compose.runtime.internal.ComposableLambda ?: androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

data class PlayerProgressEvent(val position: Long) : PlayerEvent

interface ValueHolder { val valueHolder: MutableState<Any?> }
typealias AnimationStateHolder = ValueHolder

interface BoundedAnimatable {
    val internalState: ValueHolder
    fun clamp(value: Any?): Any?
    companion object {
        fun clampValue(animatable: BoundedAnimatable, value: Any?): Any? = animatable.clamp(value)
    }
}

interface AnimationStep {
    val valueState: State<Any?>
    val converter: Any?
    val velocityVector: Any?
    fun cancelAnimation()
}

interface ValueConverter { val fromVector: (Any?) -> Any? }

object AnimationHelpers {
    fun syncState(step: AnimationStep, state: ValueHolder) {
        state.valueHolder.value = step.valueState.value
    }

    fun getDurationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

object FrameSizes {
    fun isNearZero(value: Float): Boolean = Math.abs(value) < 0.5f
}

interface FloatFilter { fun consume(delta: Float): Float }
interface ScrollReceiver
interface CaptureSession { fun step(receiver: ScrollReceiver, delta: Float): Float }

interface ImeSettings
interface InputConfig
interface InputBackend { fun startInput(settings: ImeSettings, config: InputConfig, observer: Any?, onImeAction: Any?) }
interface InputSessionHost {
    val backend: InputBackend
    val currentSession: AtomicReference<Any?>
}
interface MutableSelectionState {
    val inputState: Any?
    val onValueChange: Any?
    val onImeAction: Any?
    var session: Any?
    fun isActive(): Boolean
    /** MultiCaseFunction: the text layout node's coordinates. */
    fun getCoordinates(): NodeCoordinates?
}
class SelectionObserver(val inputState: Any?, val onValueChange: Any?, val sessionRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>)
class SelectionHandle(val host: InputSessionHost, val backend: InputBackend)
class EffectDisposer

interface ReadableValue { val value: Any? }
interface TransitionController {
    var startTimeNanos: Long
    val animations: Items
    val runningState: MutableState<Any?>
    interface Animation {
        val targetValue: Any?
        fun valueAt(playTimeNanos: Long): Any?
        fun isFinishedAt(playTimeNanos: Long): Boolean
    }
    interface Items {
        val content: Array<Any?>
        val size: Int
    }
    interface Parent { val refreshState: MutableState<Any?> }
    interface Item {
        var needsRestart: Boolean
        var isFinished: Boolean
        var offsetNanos: Long
        val animation: Animation
        val valueState: MutableState<Any?>
        val parent: Parent
    }
}

interface ModelSource
interface ModelConfig
interface ModelListener
interface ModelHolder { var callback: Any? }
class ModelCallback(val source: ModelSource, val config: ModelConfig, val listener: ModelListener)
class ModelHandle(val holder: ModelHolder)

interface NavigationArgsHolder {
    fun navigateTo(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<NavBackStackEntry>)
}

/** Heartbeat dates kept in string sets, one set a user agent (DataStore preferences). */
open class RecentKeyStore {
    companion object {
        val lastKeyKey: Preferences.Key<String> = stringPreferencesKey("last-used-date")
        val countKey: Preferences.Key<Long> = longPreferencesKey("fire-count")
    }

    /** The set key that holds date, or null. */
    fun findKey(preferences: MutablePreferences, date: String): Preferences.Key<*>? =
        preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    /** Removes date from the set that holds it, and the set when it becomes empty. */
    fun removeEntry(preferences: MutablePreferences, date: String) {
        val key = findKey(preferences, date) ?: return
        @Suppress("UNCHECKED_CAST")
        val set = HashSet(preferences[key] as Set<String>)
        set.remove(date)
        @Suppress("UNCHECKED_CAST")
        if (set.isEmpty()) preferences.remove(key) else preferences[key as Preferences.Key<Set<String>>] = set
    }
}

object PreferencesUtil {
    fun get(preferences: Preferences, key: Preferences.Key<*>, default: Any?): Any? = preferences[key] ?: default
}

typealias ItemHandler = androidx.compose.foundation.lazy.LazyListState

/** Kind 4's coroutine body: [DelayedEpisodeInvoker] run in the launched coroutine. */
@Suppress("UNCHECKED_CAST")
fun EpisodeLaunchLambda(
    holder: AppInitializer, callback: (Any?) -> Any?, metadata: story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata,
    state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    DelayedEpisodeInvoker(holder, callback as (FeatureItemClick) -> Unit, metadata, state).invoke()
}

/** Grid row spans (a full line for header, footer and loading rows) and item keys (the index) of the explore and search grids. */
class KeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        if (p1 is LazyGridItemSpanScope) GridItemSpan(p1.maxLineSpan) else p1
}
typealias SearchKeyLambda = KeyLambda
typealias ResultKeyLambda = KeyLambda

/** One grid cell's composable for a paged item; onClick opens it. */
typealias TabContent = @Composable (Any?, () -> Unit) -> Unit

/** The grid's title row. */
@Suppress("UNUSED_PARAMETER")
fun Label(title: String, kind: Int): @Composable LazyGridItemScope.() -> Unit = {
    Text(title, Modifier.padding(vertical = Dp(8f)))
}

/** A paged explore item drawn by [tabContent]; a click passes it and its index to onPage. */
@Suppress("UNUSED_PARAMETER")
fun PageItem(items: ViewStore, tabContent: TabContent, onPage: (Any?, Any?) -> Any?, kind: Int): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    if (item != null) tabContent(item) { onPage(item, index) }
}

/** A search result: the show's poster and title; a click goes through SearchClickHandler with the cell's position. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Label3(items: ViewStore, state: SearchScreenState, onEvent: (Any?) -> Any?, scope: CoroutineScope, kind: Int): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val show = items[index] as Show?
    if (show != null) {
        val onClick = SearchClickHandler(onEvent as (SearchScreenEvent) -> Unit, index, state, scope, show, 0)
        Column(Modifier.clickable { onClick(show.id) }) {
            AsyncImage(show.imageUrl, show.title, Modifier.size(Dp(100f), Dp(140f)), contentScale = ContentScale.Crop)
            Text(show.title, color = AppColors.TextPrimary, maxLines = 1)
        }
    }
}

/** The row shown when the first page failed: the error's message. */
@Suppress("UNUSED_PARAMETER")
fun ErrorLabel(error: Throwable, kind: Int): @Composable LazyGridItemScope.() -> Unit = {
    Text(error.message.orEmpty(), Modifier.padding(Dp(16f)))
}

/** Fixed grid rows: top spacing, bottom spacing after the last page, and a spinner while a page loads. */
object ListItems {
    val topContent: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(Dp(8f)))
    }
    val endContent: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(Dp(80f)))
    }
    val loadingContent: @Composable LazyGridItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(Dp(16f)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
typealias SearchListItems = ListItems
typealias ResultListItems = ListItems
