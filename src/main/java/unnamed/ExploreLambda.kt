/*
 * Packs many unrelated callbacks into one Function1 class. kind picks the branch that invoke runs,
 * first and second hold the values that branch captured, and index carries the one integer it
 * needs: a list position, a token, a maximum scroll, a child count or a tab. The argument passed
 * to invoke is cast per branch to a screen state, a lazy scope, measured content, a placement
 * scope, an observer owner or a Boolean. Branches 0 and 3 return a changed copy of a state, and
 * every other branch returns Unit. The casts are unguarded, so each kind must be paired with
 * exactly the types its branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollNode as ScrollContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope as ItemListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope as LazyScope
import androidx.compose.foundation.lazy.grid.LazyGridScope as LazyScopeImpl
import androidx.compose.runtime.internal.composableLambdaInstance as CacheConfig
import androidx.compose.ui.layout.Placeable as LayoutNode
import unnamed.founds11.TextLayoutResultProxy as BoundedMapper
import kotlinx.collections.immutable.toPersistentList
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import unnamed.ExploreMyListContent as InterstitialItemContent
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/**
 * Kinds 0 to 9 each select a fixed branch; any other kind, negative ones included, falls to the
 * final branch, which places a node from a MeasureSpec.
 */
class ExploreLambda private constructor(
    val kind: Int,
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 8, so first is the child array, second the flat coordinate array and index the
     * number of children to place.
     */
    constructor(
        index: Int,
        first: Array<LayoutNode>,
        second: IntArray,
    ) : this(8, index, first, second)

    /**
     * This constructor and the next store the same fields and differ only in argument order; both
     * take kind from the caller.
     */
    constructor(
        first: Any?,
        index: Int,
        second: Any?,
        kind: Int,
    ) : this(kind, index, first, second)

    constructor(
        first: Any?,
        second: Any?,
        index: Int,
        kind: Int,
    ) : this(kind, index, first, second)

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val explore = first as Explore
                val viewModel = second as ExploreViewModel
                val currentState = p1 as ExploreState
                // Kind 0: the new VideoState starts paused at position 0 and takes the player's
                // current duration.
                val newVideoState = VideoState(
                    id = explore.id,
                    explore = explore,
                    isPlaying = false,
                    currentPosition = 0L,
                    duration = viewModel.customPlayer.getPlayer().duration
                )
                val originalList = currentState.explorePageList
                val list = originalList.toMutableList()
                // index -1, an index past the end or an empty list leaves the list untouched;
                // otherwise only an ExploreFeed at index is rebuilt with its error cleared, and
                // other ExploreBase kinds stay as they are.
                if (index != -1 && index < originalList.size && !originalList.isEmpty()) {
                    val data = list[index] as ExploreBase
                    if (data is ExploreFeed) {
                        val feedData = data.data
                        val updatedFeedData = feedData.copy(isPlayerError = false, playerMessage = "")
                        list[index] = ExploreFeed(data = updatedFeedData)
                    }
                }
                currentState.copy(
                    explorePageList = list.toPersistentList(),
                    currentVideoState = newVideoState
                )
            }

            1 -> {
                val listener = first as Function1<Any?, Any?>?
                val listState = second as ListState
                val adapter = p1 as MeasuredContent
                // Kind 1: without a listener nothing is summed, and a null measuredItems counts as
                // zero items, giving a total of 0.
                if (listener != null) {
                    val adapterImpl = adapter as ItemMeasurer.Scope
                    val size = adapterImpl.measuredItems?.count() ?: 0
                    var totalSize = 0
                    // Adds one half of each packed size: an item packed as (100 shl 32) or 40 adds
                    // 40 in a vertical list and 100 in a horizontal one.
                    for (i in 0 until size) {
                        // Each item size is packed as width in the high and height in the low 32 bits
                        val packedSize = if (listState.orientation == Orientation.Vertical) {
                            adapterImpl.itemSize(i) and 4294967295L
                        } else {
                            adapterImpl.itemSize(i) shr 32
                        }
                        totalSize += packedSize.toInt()
                    }
                    val scrollOffset = ScrollOffset(index, totalSize)
                    listener(scrollOffset)
                }
                Unit
            }

            2 -> {
                val list = first as List<*>
                val scrollViewModel = second as Function1<Any?, Any?>
                val scope = p1 as ItemListScope
                // Kind 2: emits one list item per element of first, and each item's content is
                // built from the same index, list and callback.
                LazyScopeBridge.listItems(
                    scope, list.size, null, CacheConfig(
                        339056472,
                        true,
                        IndexedItemContent(index, list, scrollViewModel)
                    ), 6
                )
                Unit
            }

            3 -> {
                val existingSections = first as List<MyListSection>
                val existingTabs = second as ArrayList<String>
                val currentState = p1 as MyListState
                // Kind 3: replaces sections and tabs wholesale, ends loading and selects the tab
                // at index.
                currentState.copy(
                    isLayoutLoading = false,
                    sections = existingSections,
                    tabs = existingTabs,
                    selectedTabIndex = index
                )
            }

            4 -> {
                val base = first as ExploreBase
                val viewModel = second as ExploreViewModel
                val scope = p1 as LazyScope
                // Kind 4: first must be an ExploreInterstitial or this cast throws; the grid gets
                // one item per data entry, keyed by InterstitialItemKey.
                val interstitial = base as ExploreInterstitial
                val data = interstitial.data
                val size = data.size
                val itemKey = InterstitialItemKey(data)
                val itemContent = InterstitialItemContent(data, viewModel, index, base)
                val innerLambda = CacheConfig(-1942245546, true, itemContent)
                val impl = scope as LazyScopeImpl
                impl.items(size, null, itemKey, innerLambda)
                Unit
            }

            5 -> {
                val element = first as Function3<Any?, Any?, Any?, Any?>
                val video = second as DeferredShowDetails
                // Kind 5 ignores p1 and forwards the title, a fixed label and index to the
                // three-argument callback.
                element.invoke(video.title, "Recommended For You", index)
                Unit
            }

            6 -> {
                val node = first as ScopeUpdate
                val scopes = second as ScopeMap
                val scope = p1 as ScopeOwner
                // Kind 6 acts only when the node's token equals index, the map equals the node's
                // tracked instances and p1 is an ObserverOwner.
                if (node.currentToken == index && scopes == node.trackedInstances && scope is ObserverOwner) {
                    val scopeMap = scopes
                    val table = scopeMap.metadata
                    // With metadata of 3 longs, loopCount is 1: group 0 scans 8 slots, group 1
                    // scans 7, and the loop then stops.
                    var loopCount = table.size - 2
                    if (loopCount >= 0) {
                        var group = 0
                        while (true) {
                            var element = table[group]
                            // Scan each group of 8 slots that holds at least one full slot
                            if ((((element.inv() shl 7) and element) and -9187201950435737472L) != -9187201950435737472L) {
                                val maskedBits = 8 - (group - loopCount).inv().ushr(31)
                                for (j in 0 until maskedBits) {
                                    // Only slots whose low byte is below 128 are read; shifting
                                    // element right by 8 after each slot brings the next slot's
                                    // byte down.
                                    if ((element and 0xFFL) < 128L) {
                                        val idx = (group shl 3) + j
                                        val oldElement = scopeMap.keys[idx]
                                        // An entry with a value other than index is removed from
                                        // the map, and the node is dropped from that key's
                                        // observations; a DerivedValue key that is no longer
                                        // observed also leaves derivedStates and the node's
                                        // dependencies. Entries equal to index are kept.
                                        val isMismatch = scopeMap.values[idx] != index
                                        if (isMismatch) {
                                            val observerOwner = scope as ObserverOwner
                                            val set = observerOwner.observations
                                            ObservationMaps.removeValue(set, oldElement, node)
                                            if (oldElement is DerivedValue) {
                                                if (!set.contains(oldElement)) {
                                                    ObservationMaps.removeKey(observerOwner.derivedStates, oldElement)
                                                }
                                                node.trackedDependencies?.remove(oldElement)
                                            }
                                        }
                                        if (isMismatch) {
                                            scopeMap.removeValueAt(idx)
                                        }
                                    }
                                    element = element shr 8
                                }
                                if (maskedBits != 8) {
                                    break
                                }
                            }
                            if (group == loopCount) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }

            7 -> {
                val container = first as ScrollContainer
                val child = second as LayoutNode
                val scope = p1 as LayoutNode.PlacementScope
                // Kind 7: index is the maximum scroll, so the value is clamped to 0..index; with
                // index 300 and value 120 the offset is -120, or -180 when reversed.
                var scrollValue = container.state.value
                if (scrollValue < 0) scrollValue = 0
                if (scrollValue > index) scrollValue = index
                var offset = if (container.reverseScrolling) scrollValue - index else -scrollValue
                val x = if (container.isVertical) 0 else offset
                val y = if (container.isVertical) offset else 0
                // placeRelative runs in the motion frame of reference placement.
                scope.withMotionFrameOfReferencePlacement {
                    child.placeRelative(x, y) }
                val result = Unit
                result
            }

            8 -> {
                val children = first as Array<LayoutNode>
                val bounds = second as IntArray
                val scope = p1 as LayoutNode.PlacementScope
                // Kind 8: child i goes to (bounds[2i], bounds[2i+1]), so bounds needs 2 × index
                // entries; index 2 with [0, 0, 50, 10] places the children at (0, 0) and (50, 10).
                for (i in 0 until index) {
                    with(scope) { children[i].place(bounds[i * 2], bounds[i * 2 + 1]) }
                }
                Unit
            }

            9 -> {
                val video = first as DeferredShowDetails
                val currentState = second as SelectionStateHolder?
                val enabled = p1 as Boolean
                // Kind 9: a null holder makes this a no-op; a disabled call only removes the
                // title's entry, and only an enabling call while pending triggers updateSelection.
                if (currentState != null) {
                    val title = video.title
                    val selections = currentState.selections
                    if (enabled) {
                        selections.put(title, index)
                    } else {
                        selections.remove(title)
                    }
                    if (currentState.pending && enabled) {
                        currentState.updateSelection()
                    }
                }
                Unit
            }

            else -> {
                val measureSpec = first as MeasureSpec
                val node = second as LayoutNode
                val scope = p1 as LayoutNode.PlacementScope
                val constraints = measureSpec.constraints
                val scrollContainer = measureSpec.layout
                val density = measureSpec.density
                // The provider may yield null, and cursorRect then receives null in place of an
                // anchor value.
                val snapAnchor = measureSpec.anchorProvider.invoke() as BoundedMapper?
                val measurement = LayoutUtils.cursorRect(
                    scope,
                    constraints,
                    density,
                    snapAnchor?.value,
                    false,
                    node.width
                )
                // update runs before offset is read, so the placement uses the offset that update
                // leaves; an offset of 12.6 places the node at x 0, y -13.
                scrollContainer.update(Orientation.Vertical, measurement, index, node.height)
                with(scope) { node.place(
                    0,
                    Math.round(-scrollContainer.offset)
                ) }
                Unit
            }
        }
    }
}
