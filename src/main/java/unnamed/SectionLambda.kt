/*
 * Packs three different lambda bodies into one Function1 class and picks one by kind. Both
 * constructors fill the same seven fields: the text-field constructor always sets kind 1, while
 * the section constructor takes kind from its caller. invoke casts the fields back to the types
 * its branch expects. Kind 0 and any value other than 1 fill a lazy list from a section's items.
 * Kind 1 refreshes the selection handles, the toolbar and the input session's text layout after
 * the text field is positioned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HandleState
import unnamed.explores12.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import unnamed.explores12.isSelectionHandleInVisibleBound
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.FeaturedContent as SectionUiState
import unnamed.explores12.CacheConfig
import unnamed.explores12.ContinueWatchingContentType
import unnamed.explores12.ContinueWatchingItemKey
import unnamed.explores12.CoordinatesTransform
import unnamed.explores12.ItemContentLambda
import unnamed.explores12.ItemKeyLambda
import unnamed.explores12.ShowKeyLambda
import unnamed.explores12.TopShowsContentType
import unnamed.explores12.TopShowsItemContent
import unnamed.explores12.TopShowsItemKey
import unnamed.explores12.boundsInWindow
import unnamed.explores12.notifyFocusedRect
import unnamed.explores12.platformTextInputService
import unnamed.explores12.textInputService

/**
 * Shared lambda body. Kinds 0 and 2 fill a [LazyListScope] with the items of a continue-watching
 * or top-shows section; kind 1 handles a text field being positioned with new [LayoutCoordinates].
 */
class SectionLambda : Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the top-shows branch.
     */
    private val kind: Int
    /**
     * Untyped slots whose meaning depends on kind: owner is the text field state for kind 1 and
     * the section UI state otherwise.
     */
    private val owner: Any?
    private val enabled: Boolean
    /**
     * Holds the WindowInfo for kind 1 and the item-click callback otherwise.
     */
    private val dependency: Any?
    private val subject: Any?
    private val handler: Any?
    private val extra: Any?

    constructor(
        state: TextFieldState,
        enabled: Boolean,
        windowInfo: WindowInfo,
        manager: TextFieldSelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) {
        // Fixed here, so callers of this constructor cannot choose the branch.
        kind = 1
        owner = state
        this.enabled = enabled
        dependency = windowInfo
        subject = manager
        handler = value
        extra = offsetMapping
    }

    constructor(
        uiState: SectionUiState,
        onItemClick: (Any?) -> Unit,
        section: HomeSection,
        enabled: Boolean,
        onItemEvent: (Any?, Any?) -> Unit,
        trackedItems: Set<*>,
        kind: Int,
    ) {
        // Callers should pass 0 for a continue-watching section and another value for top shows;
        // passing 1 would send invoke into the text-field branch, whose casts would then throw.
        this.kind = kind
        owner = uiState
        dependency = onItemClick
        subject = section
        this.enabled = enabled
        handler = onItemEvent
        extra = trackedItems
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val uiState = owner as SectionUiState
                val onItemClick = dependency as (Any?) -> Unit
                // Throws ClassCastException if the section is not ContinueWatching.
                val section = subject as HomeSection.ContinueWatching
                val onItemEvent = handler as (Any?, Any?) -> Unit
                val trackedItems = extra as Set<*>
                val lazyListScope = p1 as LazyListScope
                val items = uiState.items
                val keySelector = ItemKeyLambda(13)
                // The key and content-type wrappers receive the same items list that count is
                // taken from, so their indices line up with count.
                val count = items.size
                val key = ContinueWatchingItemKey(keySelector, items)
                val contentType = ContinueWatchingContentType(items)
                val itemContent =
                    ItemContentLambda(items, onItemClick, section, enabled, uiState, onItemEvent, trackedItems)
                lazyListScope.items(count, key, contentType, CacheConfig(2039820996, true, itemContent))
            }
            1 -> {
                val state = owner as TextFieldState
                val windowInfo = dependency as WindowInfo
                val manager = subject as TextFieldSelectionManager
                val value = handler as TextFieldValue
                val offsetMapping = extra as OffsetMapping
                val coordinates = p1 as LayoutCoordinates
                // Set before the checks below, so the input-session update at the end reads these
                // new coordinates as innerTextFieldCoordinates.
                state.layoutCoordinates = coordinates
                state.layoutResult?.innerTextFieldCoordinates = coordinates
                // A disabled field only records the coordinates; the handles, the toolbar and the
                // input layout are left unchanged.
                if (enabled) {
                    if (state.handleState == HandleState.Selection) {
                        // The toolbar shows only when it was requested and the window has focus;
                        // otherwise it is hidden on each position change.
                        if (state.showFloatingToolbar && windowInfo.isWindowFocused) {
                            manager.showSelectionToolbar()
                        } else {
                            manager.hideSelectionToolbar()
                        }
                        // Each handle is shown only while it lies within the visible bounds, and
                        // this is rechecked every time the field moves.
                        state.showSelectionHandleStart = isSelectionHandleInVisibleBound(manager, true)
                        state.showSelectionHandleEnd = isSelectionHandleInVisibleBound(manager, false)
                        state.showCursorHandle = androidx.compose.ui.text.o.d(value.selection)
                    } else if (state.handleState == HandleState.Cursor) {
                        // In cursor mode only the cursor handle's visibility is refreshed, using
                        // the same check as the start handle.
                        state.showCursorHandle = isSelectionHandleInVisibleBound(manager, true)
                    }
                    // Runs for every handle state, including when there is neither a selection nor
                    // a cursor.
                    notifyFocusedRect(state, value, offsetMapping)
                    val layoutResult = state.layoutResult
                    if (layoutResult != null) {
                        val inputSession = state.inputSession
                        // Layout is pushed only with an open session on a focused field whose
                        // inner coordinates are attached and whose decoration box is known; if any
                        // piece is missing, the update is skipped without error.
                        if (inputSession != null && state.hasFocus) {
                            val innerCoordinates = layoutResult.innerTextFieldCoordinates
                            if (innerCoordinates != null && innerCoordinates.isAttached) {
                                val decorationCoordinates = layoutResult.decorationBoxCoordinates
                                if (decorationCoordinates != null) {
                                    val textLayoutResult = layoutResult.value
                                    val transform = CoordinatesTransform(innerCoordinates)
                                    val bounds = boundsInWindow(innerCoordinates)
                                    // The decoration box expressed in the inner text field's local
                                    // coordinates.
                                    val decorationBox =
                                        innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                                    // Only the session that is still current may push layout updates.
                                    if (inputSession.textInputService.currentInputSession.get() == inputSession) {
                                        inputSession.platformTextInputService.updateTextLayoutResult(
                                            value,
                                            offsetMapping,
                                            textLayoutResult,
                                            transform,
                                            bounds,
                                            decorationBox,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val uiState = owner as SectionUiState
                val onItemClick = dependency as (Any?) -> Unit
                // Throws ClassCastException if the section is not TopShows.
                val section = subject as HomeSection.TopShows
                val onItemEvent = handler as (Any?, Any?) -> Unit
                val trackedItems = extra as Set<*>
                val lazyListScope = p1 as LazyListScope
                val items = uiState.items
                val keySelector = ShowKeyLambda(20, 0.toByte())
                val count = items.size
                val key = TopShowsItemKey(keySelector, items)
                val contentType = TopShowsContentType(items)
                val itemContent =
                    TopShowsItemContent(items, onItemClick, section, enabled, onItemEvent, trackedItems)
                lazyListScope.items(count, key, contentType, CacheConfig(2039820996, true, itemContent))
            }
        }
    }
}
