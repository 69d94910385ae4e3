@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.explores12

// Shims for SectionLambda.kt (explore s12). SectionLambda is one R8 class with two roles:
// - kinds 0 / 2: the LazyRow content of the home tab's Continue Watching / Top Shows rows (TopShowsSectionKt builds
//   kind 2 under the made-up name ShowRowContentLambda). Their key, content-type and item lambdas are in no file and are
//   written here: the keys and content types are the `items(list, key, contentType)` DSL's index lambdas over the list;
//   the item draws the show's poster as the earlier written row did (TopShowsParts.kt), a click hands (section, show) to
//   onItemEvent.
// - kind 1: foundation 1.9.4 CoreTextField's onGloballyPositioned lambda (javap): the private / inlined library pieces it
//   names are written from the library's bodies, reaching TextInputSession only through its public API.

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound as handleInVisibleBound
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import unnamed.Show
import unnamed.ShowPoster
import unnamed.scaledDp

/** runtime's ComposableLambdaImpl(key, tracked, block), typed as the lazy DSL's item content it is passed as. */
@Suppress("UNCHECKED_CAST")
fun <T> CacheConfig(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T

/** The row's key selector (kind 13 / kind 20 of a merged lambda whose body is in no file): the show's id. Guess. */
class ItemKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Show).id
}

class ShowKeyLambda(val kind: Int, val flag: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Show).id
}

/** items(list, key): the key of position index is key(list[index]). */
class ContinueWatchingItemKey(val key: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

class TopShowsItemKey(val key: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/** items(list)'s default content type: null for every item. */
class ContinueWatchingContentType(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}

class TopShowsContentType(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}

/** A row item: the show's poster (120 sdp wide); a click hands (section, show) to onItemEvent, as TopShowsParts' row did. */
@Composable
fun SectionRowItem(items: List<*>, index: Int, section: HomeSection, onItemEvent: Function2<*, *, *>) {
    val show = items[index] as Show
    @Suppress("UNCHECKED_CAST")
    val onEvent = onItemEvent as (Any?, Any?) -> Any?
    ShowPoster(show, Modifier.width(scaledDp(120))) { onEvent(section, show) }
}

/** Continue Watching row item content (LazyItemScope, index); onItemClick, enabled, uiState, trackedItems not read. */
class ItemContentLambda(
    val items: List<*>, val onItemClick: Function1<*, *>, val section: HomeSection, val enabled: Boolean,
    val uiState: Any?, val onItemEvent: Function2<*, *, *>, val trackedItems: Set<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The row item is called with the caller's Composer (SectionRowItemBridge); the first-commit SectionLambda already
    // wraps this content in a composable lambda, so it is not wrapped again.
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        SectionRowItemBridge.item(items, index, section, onItemEvent, composer)
    }
}

/** Top Shows row item content (LazyItemScope, index); onItemClick, enabled, trackedItems not read. */
class TopShowsItemContent(
    val items: List<*>, val onItemClick: Function1<*, *>, val section: HomeSection, val enabled: Boolean,
    val onItemEvent: Function2<*, *, *>, val trackedItems: Set<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The row item is called with the caller's Composer (SectionRowItemBridge); the first-commit SectionLambda already
    // wraps this content in a composable lambda, so it is not wrapped again.
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        SectionRowItemBridge.item(items, index, section, onItemEvent, composer)
    }
}

// Kind 1 (CoreTextField, foundation 1.9.4).

/** CoreTextField's private notifyFocusedRect (library body). */
internal fun notifyFocusedRect(state: LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
    Snapshot.withoutReadObservation {
        val layoutResult = state.layoutResult ?: return@withoutReadObservation
        val inputSession = state.inputSession ?: return@withoutReadObservation
        val layoutCoordinates = state.layoutCoordinates ?: return@withoutReadObservation
        TextFieldDelegate.notifyFocusedRect(
            value, state.textDelegate, layoutResult.value, layoutCoordinates, inputSession, state.hasFocus, offsetMapping,
        )
    }
}

/** TextFieldDelegate.updateTextLayoutResult's matrix lambda (library body). */
class CoordinatesTransform(private val innerTextFieldCoordinates: LayoutCoordinates) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        if (innerTextFieldCoordinates.isAttached) {
            innerTextFieldCoordinates.findRootCoordinates().transformFrom(innerTextFieldCoordinates, matrix)
        }
    }
}

/** The bounds the copy passes as innerTextFieldBounds: selection's visibleBounds (as TextFieldDelegate passes). */
fun boundsInWindow(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()

/**
 * TextInputSession's private textInputService / platformTextInputService, which the copy reads after inlining
 * updateTextLayoutResult (ensureOpenSession { platformTextInputService.updateTextLayoutResult(...) }). Reached
 * through the session's public API: the current session is this session while it is open; the update is the
 * session's own public updateTextLayoutResult.
 */
class SessionServiceView(private val session: TextInputSession) {
    val currentInputSession = CurrentSession(session)
}

class CurrentSession(private val session: TextInputSession) {
    fun get(): TextInputSession? = if (session.isOpen) session else null
}

class SessionPlatformView(private val session: TextInputSession) {
    fun updateTextLayoutResult(
        value: TextFieldValue, offsetMapping: OffsetMapping, textLayoutResult: TextLayoutResult,
        transform: (Matrix) -> Unit, innerBounds: Rect, decorationBounds: Rect,
    ) {
        session.updateTextLayoutResult(value, offsetMapping, textLayoutResult, transform, innerBounds, decorationBounds)
    }
}

val TextInputSession.textInputService: SessionServiceView get() = SessionServiceView(this)
val TextInputSession.platformTextInputService: SessionPlatformView get() = SessionPlatformView(this)

/** SectionLambda kind 1's state: foundation's internal LegacyTextFieldState (the name unnamed.TextFieldState is taken). */
internal typealias TextFieldState = LegacyTextFieldState

/** foundation's extension TextFieldSelectionManager.isSelectionHandleInVisibleBound, in the static form the copy calls. */
internal fun isSelectionHandleInVisibleBound(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean =
    manager.handleInVisibleBound(isStartHandle)
