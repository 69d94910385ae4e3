/*
 * Packs many unrelated callbacks into one function class: the kind chosen at construction picks a
 * branch of invoke, and the four captured slots are cast to whatever that branch needs. The
 * branches cover clamping and scroll-driven animation steps, starting an input session, picking a
 * number string, launching episode work, reacting to player events, a capped recent-key store in
 * preferences, per-frame transition updates, and building paged lazy-grid sections. The secondary
 * constructors only reorder arguments into the same slots. Each kind must be paired with slot
 * values of the types its branch casts to, or invoke throws ClassCastException.
 */
package unnamed
import androidx.compose.runtime.MutableState
import unnamed.r8.MutableValue

import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.paging.LoadState
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import unnamed.PlayerEvent.PlayerEndedEvent
import unnamed.PlayerEvent.PlayerErrorEvent
import unnamed.PlayerEvent.PlayerPlayingEvent
import unnamed.SearchHeaderItem as Label2
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

/** Shared function object; [kind] selects which body runs and how the captured values are read. */
class MultiLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke: values 0 to 14 each have their own branch, and any other value
     * falls through to the result-list grid builder.
     */
    val kind: Int
    /**
     * Captured values are read by position and cast anew on every call, so what each slot means
     * depends entirely on kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(i: Int, p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        this.kind = i
        this.first = p1
        this.second = p2
        this.third = p3
        this.fourth = p4
    }

    /**
     * Moves the function argument into the third slot, which branches such as 3, 4, 6, 13 and 14
     * cast to a function and call.
     */
    constructor(function1: (Any?) -> Any?, p1: Any?, p2: Any?, p4: Any?, i: Int) : this(i, p1, p2, function1, p4)

    /**
     * Fixes kind 11 and stores the handled flag in the fourth slot, which that branch sets before
     * navigating.
     */
    constructor(handled: Ref.BooleanRef, holder: NavigationArgsHolder, navHostController: androidx.navigation.c, bundle: Bundle?) :
        this(11, holder, navHostController, bundle, handled)

    /**
     * p1 is the per-call input: an animation step, a string, preferences, a frame time or a lazy
     * scope. Most branches return Unit, branch 7 returns null, and branches 1 and 9 return a
     * disposer or a handle.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Clamps an animating value. If clampValue changes the step's value, the internal and
            // end states both take the clamped value, the callback runs, the animation is
            // cancelled and the flag records that clamping happened. Otherwise only the callback
            // runs.
            0 -> {
                val animatable = first as BoundedAnimatable
                val endState = second as AnimationStateHolder
                val block = third as ((Any?) -> Any?)?
                val clampingNeeded = fourth as Ref.BooleanRef
                val step = p1 as AnimationStep
                AnimationHelpers.syncState(step, animatable.internalState)
                val valueState = step.valueState
                val clamped = BoundedAnimatable.clampValue(animatable, valueState.value)
                // Example: if clampValue maps 120 to 100, both states become 100 and the step is
                // cancelled. A value clampValue leaves unchanged skips the state writes and keeps
                // the animation running.
                if (clamped != valueState.value) {
                    animatable.internalState.valueHolder.value = clamped
                    endState.valueHolder.value = clamped
                    if (block != null) {
                        block(animatable)
                    }
                    step.cancelAnimation()
                    clampingNeeded.element = true
                } else if (block != null) {
                    block(animatable)
                }
                Unit
            }
            // Starts an input session only while the selection state is active. The observer
            // receives sessionRef before the handle exists; it is filled afterwards, so the
            // observer, the host and the selection state all refer to the same handle. A new
            // EffectDisposer is returned whether or not a session was started.
            1 -> {
                val selectionState = first as MutableSelectionState
                val host = second as InputSessionHost
                val settings = third as ImeSettings
                val config = fourth as InputConfig
                if (selectionState.isActive()) {
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val observer = SelectionObserver(selectionState.inputState, selectionState.onValueChange, sessionRef)
                    val backend = host.backend
                    backend.startInput(settings, config, observer, selectionState.onImeAction)
                    val handle = SelectionHandle(host, backend)
                    host.currentSession.set(handle)
                    sessionRef.element = handle
                    selectionState.session = handle
                }
                EffectDisposer()
            }
            // Feeds each frame's change in value to the filter and records the velocity. Example:
            // previous 10 and value 14 give a delta of 4; if consume returns 3, the gap of 1
            // exceeds 0.5 and the animation is cancelled.
            2 -> {
                val previous = first as Ref.FloatRef
                val filter = second as FloatFilter
                val velocity = third as Ref.FloatRef
                val step = p1 as AnimationStep
                // Values are read through Number, so any numeric animated type works here.
                val delta = (step.valueState.value as Number).toFloat() - previous.element
                val consumed = filter.consume(delta)
                // previous takes the full new value even when only part of delta was consumed, so
                // the next delta is measured from this frame.
                previous.element = (step.valueState.value as Number).toFloat()
                // The velocity vector is turned back into a scalar by the converter's fromVector
                // function.
                velocity.element = ((step.converter as ValueConverter).fromVector.invoke(step.velocityVector) as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.cancelAnimation()
                }
                Unit
            }
            // Handles a picked string in a fixed order: it is stored in the text state, reported
            // through onChange, logged as a popup click with empty properties, and then passed to
            // onSelected.
            3 -> {
                val onChange = third as (Any?) -> Any?
                val track = first as (Any?, Any?) -> Any?
                val onSelected = second as (Any?) -> Any?
                val textState = fourth as MutableValue
                val s = p1 as String
                textState.value = s
                onChange(s)
                track("google_number_popup_clicked", EmptyProperties)
                onSelected(s)
                Unit
            }
            // Starts the episode work in the given scope and returns at once, without waiting for
            // it to finish.
            4 -> {
                val coroutineScope = first as CoroutineScope
                val controller = second as EpisodeController
                val function = third as (Any?) -> Any?
                val state = fourth as MutableValue
                val episodeMetadata = p1 as EpisodeMetadata
                coroutineScope.launch(block = EpisodeLaunchLambda(controller, function, episodeMetadata, state, null))
                Unit
            }
            // Adds one lazy-list item per element of the list, each rendered by a kind-0
            // ExploreContentLambda over the same list, scope, handler and state.
            5 -> {
                val list = first as List<*>
                val coroutineScope = second as CoroutineScope
                val handler = third as ItemHandler
                val state = fourth as MutableValue
                val composerScope = p1 as LazyListScope
                val size = list.size
                val wrapped = ExploreContentLambda(0, list, coroutineScope, handler, state)
                LazyScopeBridge.listItems(composerScope, size, null, ExploreActionHandler(300984205, true, wrapped), 6)
                Unit
            }
            // Maps player events to overlay and visibility. A playing event (only when isPlaying)
            // or the ready event hides the overlay; progress forwards the position; ended hides
            // the view and then calls onEnded; an error shows the overlay. Any other event changes
            // nothing.
            6 -> {
                val onProgress = third as (Any?) -> Any?
                val onEnded = first as () -> Any?
                val overlayState = second as MutableValue
                val visibleState = fourth as MutableValue
                val playerEvent = p1 as PlayerEvent
                Objects.toString(playerEvent)
                if (playerEvent is PlayerPlayingEvent) {
                    if (playerEvent.isPlaying) {
                        overlayState.value = false
                    }
                } else if (playerEvent == PlayerReadyEvent.INSTANCE) {
                    overlayState.value = false
                } else if (playerEvent is PlayerProgressEvent) {
                    onProgress(playerEvent.position)
                } else if (playerEvent is PlayerEndedEvent) {
                    visibleState.value = false
                    onEnded()
                } else if (playerEvent is PlayerErrorEvent) {
                    overlayState.value = true
                }
                Unit
            }
            // Maintains a recent-key record in preferences and returns null. When str equals the
            // stored last key, it is moved into setKey's set only if findKey returns an entry with
            // a different key name. Otherwise str is added to setKey's set, the count grows by one
            // and str becomes the last key, with one eviction first when the new count would reach
            // 30.
            7 -> {
                val recentKeyStore = first as RecentKeyStore
                val str = second as String
                val keyName = third as String
                val setKey = fourth as Preferences.Key<Set<String>>
                val preferences = p1 as MutablePreferences
                val zero: Long = 0L
                if ((PreferencesUtil.get(preferences, RecentKeyStore.lastKeyKey, "") as String) == str) {
                    val found = recentKeyStore.findKey(preferences, str)
                    if (found != null && found.name != keyName) {
                        // The lock on the store keeps the remove-then-add from interleaving with
                        // any other caller that locks the same store.
                        synchronized(recentKeyStore) {
                            recentKeyStore.removeEntry(preferences, str)
                            val set = HashSet(PreferencesUtil.get(preferences, setKey, HashSet<String>()) as Collection<String>)
                            set.add(str)
                            preferences.set(setKey, set)
                        }
                    }
                } else {
                    val countKey = RecentKeyStore.countKey
                    var count = PreferencesUtil.get(preferences, countKey, zero) as Long
                    // At the limit, the smallest stored value across all string sets is evicted first.
                    if (count + 1L == 30L) {
                        // Example: a stored count of 29 reaches this block. One value is evicted,
                        // count becomes 28, and the write below stores 29 again, so the count
                        // stays below 30.
                        synchronized(recentKeyStore) {
                            val storedCount = PreferencesUtil.get(preferences, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldest: String? = null
                            // Scans every set-valued preference for the lexicographically smallest
                            // string and remembers its key name and set. A candidate replaces the
                            // current pick only when it is strictly smaller, so on ties the first
                            // one seen is kept.
                            for (entry in preferences.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val value = entry.value as Set<String>
                                    for (candidate in value) {
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = entry.key.name
                                        oldest = candidate
                                        oldestSet = value
                                    }
                                }
                            }
                            // A copy without the chosen string is written back under that key's
                            // name as a string-set key.
                            val remaining = HashSet(oldestSet)
                            remaining.remove(oldest)
                            preferences.set(stringSetPreferencesKey(oldestKeyName), remaining)
                            // The new count comes from the value read under the lock, not from the
                            // value read before locking.
                            count = storedCount - 1L
                            preferences.set(RecentKeyStore.countKey, count)
                        }
                    }
                    // The stored set is copied before adding, so the set read from preferences is
                    // not changed in place.
                    val set = HashSet(PreferencesUtil.get(preferences, setKey, HashSet<String>()) as Collection<String>)
                    set.add(str)
                    preferences.set(setKey, set)
                    preferences.set(RecentKeyStore.countKey, count + 1L)
                    preferences.set(RecentKeyStore.lastKeyKey, str)
                }
                null
            }
            // Advances a transition by one frame. p1 is the frame time, but a value held in
            // playTimeState overrides it as the play time.
            8 -> {
                val playTimeState = first as MutableValue
                val transitionController = second as TransitionController
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTime = p1 as Long
                val holder = playTimeState.value as ReadableValue?
                val playTime = if (holder != null) (holder.value as Number).toLong() else frameTime
                val startTime = transitionController.startTimeNanos
                val animations = transitionController.animations
                // Timing restarts when no start time is set yet (Long.MIN_VALUE) or when the
                // duration scale differs from the one last recorded. The start becomes this frame
                // and every item is marked to re-base its offset.
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationHelpers.getDurationScale(coroutineScope.coroutineContext)) {
                    transitionController.startTimeNanos = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as TransitionController.Item).needsRestart = true
                    }
                    durationScale.element = AnimationHelpers.getDurationScale(coroutineScope.coroutineContext)
                }
                val element = durationScale.element
                // A zero scale snaps every item to its target and marks it for restart instead of
                // dividing by zero. runningState is not updated on this path.
                if (element == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (j in 0 until size) {
                        val item = content[j] as TransitionController.Item
                        val target = item.animation.targetValue
                        item.valueState.value = target
                        item.needsRestart = true
                    }
                } else {
                    // Elapsed play time is divided by the scale, so a scale of 2 turns 1,000,000
                    // ns of play time into 500,000 ns of animation time.
                    val scaledTime = ((playTime - transitionController.startTimeNanos) / element).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (k in 0 until size) {
                        val item = content[k] as TransitionController.Item
                        if (!item.isFinished) {
                            item.parent.refreshState.value = false
                            // An item marked for restart takes the current scaled time as its
                            // offset, so its own elapsed time starts again from zero.
                            if (item.needsRestart) {
                                item.needsRestart = false
                                item.offsetNanos = scaledTime
                            }
                            val elapsed = scaledTime - item.offsetNanos
                            val value = item.animation.valueAt(elapsed)
                            item.valueState.value = value
                            item.isFinished = item.animation.isFinishedAt(elapsed)
                        }
                        if (!item.isFinished) {
                            allFinished = false
                        }
                    }
                    // runningState stays true while at least one item has not finished.
                    transitionController.runningState.value = !allFinished
                }
                Unit
            }
            // Installs on the holder a new callback built from the other three slots, and returns
            // a handle wrapping that holder.
            9 -> {
                val modelHolder = first as ModelHolder
                modelHolder.callback = ModelCallback(second as ModelSource, third as ModelConfig, fourth as ModelListener)
                ModelHandle(modelHolder)
            }
            // Passes each frame's change in value to the capture session. If the amount the
            // session applies differs from delta by more than isNearZero allows, the animation is
            // cancelled and the branch returns at once, without updating previous or calling
            // stopCheck. Otherwise previous advances by delta, and stopCheck, given the
            // accumulated value, may also cancel.
            10 -> {
                val previous = first as Ref.FloatRef
                val session = second as CaptureSession
                val receiver = third as ScrollReceiver
                val stopCheck = fourth as (Any?) -> Any?
                val step = p1 as AnimationStep
                val delta = (step.valueState.value as Number).toFloat() - previous.element
                if (!FrameSizes.isNearZero(delta)) {
                    if (!FrameSizes.isNearZero(delta - session.step(receiver, delta))) {
                        step.cancelAnimation()
                        return Unit
                    }
                    previous.element += delta
                }
                if (stopCheck.invoke(previous.element) as Boolean) {
                    step.cancelAnimation()
                }
                Unit
            }
            // Sets the handled flag first, so it is already true when navigateTo receives the
            // entry, bundle and cache holder.
            11 -> {
                val handled = fourth as Ref.BooleanRef
                val navigationArgsHolder = first as NavigationArgsHolder
                val entry = second as androidx.navigation.c
                val bundle = third as Bundle?
                val cacheHolder = p1 as CacheHolder2
                handled.element = true
                navigationArgsHolder.navigateTo(entry, bundle, cacheHolder, EmptyExtras)
                Unit
            }
            // Builds a paged grid in order: a title item, a fixed top item, one item per loaded
            // element, and then a trailer chosen from the load states.
            12 -> {
                val viewStore = first as ViewStore
                val title = second as String
                val tabContent = third as TabContent
                val onPage = fourth as (Any?, Any?) -> Any?
                val listScope = p1 as LazyGridScope
                LazyScopeBridge.item(listScope, KeyLambda(16), ExploreActionHandler(-97643386, true, Label(title, 3)))
                LazyScopeBridge.item(listScope, KeyLambda(17), ListItems.topContent)
                val count = viewStore.itemCount
                LazyScopeBridge.items(listScope, count, KeyLambda(18), ExploreActionHandler(-385594881, true, PageItem(viewStore, tabContent, onPage, 0)), 12)
                // While either refresh or append is loading, a loading trailer is added. Otherwise
                // the end trailer appears only when append has reached the end of pagination and
                // at least one item exists, and a refresh error adds no item.
                if (viewStore.loadState.refresh !is LoadState.Loading && viewStore.loadState.append !is LoadState.Loading) {
                    if (viewStore.loadState.refresh is LoadState.Error) {
                        val refresh = viewStore.loadState.refresh
                        Objects.toString((refresh as LoadState.Error).error)
                    } else if (viewStore.loadState.append is LoadState.NotLoading && viewStore.loadState.append.endOfPaginationReached && viewStore.itemCount > 0) {
                        LazyScopeBridge.item(listScope, KeyLambda(20), ListItems.endContent)
                    }
                } else {
                    LazyScopeBridge.item(listScope, KeyLambda(19), ListItems.loadingContent)
                }
                Unit
            }
            // Same grid layout as branch 12, for search results with a header built from the
            // search state. Here a refresh error is also reported through onEvent as a load-fail
            // analytics event that carries the query text and targets the three listed SDKs.
            13 -> {
                val viewStore = first as ViewStore
                val searchScreenState = second as SearchScreenState
                val onEvent = third as (Any?) -> Any?
                val coroutineScope = fourth as CoroutineScope
                val listScope = p1 as LazyGridScope
                LazyScopeBridge.item(listScope, SearchKeyLambda(28), ExploreActionHandler(-1750184835, true, Label2(searchScreenState, 1)))
                val count = viewStore.itemCount
                LazyScopeBridge.items(listScope, count, SearchKeyLambda(29), ExploreActionHandler(1707372534, true, Label3(viewStore, searchScreenState, onEvent, coroutineScope, 1)), 12)
                if (viewStore.loadState.refresh !is LoadState.Loading && viewStore.loadState.append !is LoadState.Loading) {
                    if (viewStore.loadState.refresh is LoadState.Error) {
                        val refresh = viewStore.loadState.refresh
                        Objects.toString((refresh as LoadState.Error).error)
                        onEvent(
                            TrackAnalytics2(
                                "query_results_load_fail",
                                mapOf("query_text" to searchScreenState.searchQuery),
                                listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET),
                            ),
                        )
                    } else if (viewStore.loadState.append is LoadState.NotLoading && viewStore.loadState.append.endOfPaginationReached && viewStore.itemCount > 0) {
                        LazyScopeBridge.item(listScope, SearchKeyLambda(27), SearchListItems.endContent)
                    }
                } else {
                    LazyScopeBridge.item(listScope, SearchKeyLambda(26), SearchListItems.loadingContent)
                }
                Unit
            }
            // Sends a click event built from the player holder's screen title, the settings id and
            // the label; p1 is not used.
            14 -> {
                val onEvent = third as (Any?) -> Any?
                val playerHolder = first as PlayerHolder
                val settingsHolder = second as SettingsHolder
                val label = fourth as String
                onEvent(OnItemClickEvent(playerHolder.screenTitle, settingsHolder.id, label))
                Unit
            }
            else -> {
                // Result-list grid for any kind not handled above: one item per element, then a
                // loading trailer, an error item showing the refresh error, or an end trailer. The
                // end trailer follows the same load-state rules as branch 12.
                val viewStore = first as ViewStore
                val playerHolder = second as PlayerHolder
                val onEvent = third as (Any?) -> Any?
                val label = fourth as String
                val listScope = p1 as LazyGridScope
                val count = viewStore.itemCount
                val content = ExploreContentLambda(2, viewStore, playerHolder, onEvent, label)
                LazyScopeBridge.items(listScope, count, ResultKeyLambda(2), ExploreActionHandler(432512978, true, content), 12)
                if (viewStore.loadState.refresh !is LoadState.Loading && viewStore.loadState.append !is LoadState.Loading) {
                    if (viewStore.loadState.refresh is LoadState.Error) {
                        val refresh = viewStore.loadState.refresh
                        val error = (refresh as LoadState.Error).error
                        LazyScopeBridge.item(listScope, ResultKeyLambda(4), ExploreActionHandler(-2077450591, true, ErrorLabel(error, 1)))
                    } else if (viewStore.loadState.append is LoadState.NotLoading && viewStore.loadState.append.endOfPaginationReached && viewStore.itemCount > 0) {
                        LazyScopeBridge.item(listScope, ResultKeyLambda(5), ResultListItems.endContent)
                    }
                } else {
                    LazyScopeBridge.item(listScope, ResultKeyLambda(3), ResultListItems.loadingContent)
                }
                Unit
            }
        }
    }
}
