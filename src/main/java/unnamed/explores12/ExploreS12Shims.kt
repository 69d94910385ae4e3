@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.explores12

// Shims for ExploreBookmarkUpdater.kt (explore s12): the R8 names it uses, pointed at the app's classes and the
// Compose API, and the grid item content t93, which no file holds (written; a guess, see below).
// A typealias and a same-named val stand for one R8 class: the type in type position, its static members
// (copy$default, LazyGridScope.items$default) through the val.

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import unnamed.ExploreState
import unnamed.LazyScopeBridge
import unnamed.Show
import unnamed.ShowPoster
import unnamed.VideoState
import unnamed.LoadingState

/** vx9 = Show. */
typealias vx9 = Show

/** Show.copy$default as called with (show, isBookmarked, bookmarkCount, mask): bit 6 keeps isBookmarked, bit 7 the count. */
object ShowStatics {
    fun a(show: Show, isBookmarked: Boolean, bookmarkCount: String?, mask: Int): Show =
        show.copy(
            isBookmarked = if (mask and 64 != 0) show.isBookmarked else isBookmarked,
            bookmarkCount = if (mask and 128 != 0) show.bookmarkCount else bookmarkCount,
        )
}

/** Show's first field (its id). */
val Show.a: String get() = id

/** rf3 = ExploreState. */
typealias rf3 = ExploreState

/** ExploreState.copy$default (fields in declaration order, bit n of mask keeps field n). */
object ExploreStateStatics {
    fun a(
        state: ExploreState, loadingState: LoadingState?, explorePageList: PersistentList<ExploreBase>?, pageNumber: Int,
        currentItemIndex: Int, currentVideoState: VideoState?, isPlaying: Boolean, mask: Int,
    ): ExploreState = state.copy(
        loadingState = if (mask and 1 != 0) state.loadingState else loadingState!!,
        explorePageList = if (mask and 2 != 0) state.explorePageList else explorePageList!!,
        pageNumber = if (mask and 4 != 0) state.pageNumber else pageNumber,
        currentItemIndex = if (mask and 8 != 0) state.currentItemIndex else currentItemIndex,
        currentVideoState = if (mask and 16 != 0) state.currentVideoState else currentVideoState,
        isPlaying = if (mask and 32 != 0) state.isPlaying else isPlaying,
    )
}

/** ExploreState's second field (the page list). */
val ExploreState.b: PersistentList<ExploreBase> get() = explorePageList

/** pr7.I = toPersistentList. */
object pr7 {
    fun <T> I(list: Iterable<T>): PersistentList<T> = list.toPersistentList()
}

/** kk5 = LazyGridScope; kk5.a = LazyGridScope.items$default (LazyScopeBridge.items). */
typealias kk5 = LazyGridScope

object LazyGridScopeStatics {
    fun a(scope: LazyGridScope, count: Int, key: Any?, content: Any, mask: Int) =
        LazyScopeBridge.items(scope, count, key, content, mask)
}

/** je1 = ComposableLambdaImpl(key, tracked, block). */
fun je1(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * t93: the item content of ExploreBookmarkUpdater kind 0's grid (LazyGridScope.items(items.size) { t93 }); no file
 * holds it. Guess, written plainly from the explore/home grid items: item [position] of [items] is a show, drawn as
 * its poster (ShowPoster); a click hands the show to [onItemEvent]. isBookmarked, index and key are kept but not read
 * (nothing tells what the original did with them).
 */
class t93(
    val items: List<*>,
    val isBookmarked: Boolean,
    val onItemEvent: Function1<*, *>,
    val index: Int,
    val key: String,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    private val body: ComposableLambda = composableLambdaInstance(-742244016, true, itemBody())

    private fun itemBody(): @Composable (LazyGridItemScope, Int) -> Unit = { _, position ->
        val show = items[position] as Show
        @Suppress("UNCHECKED_CAST")
        val onEvent = onItemEvent as (Any?) -> Any?
        ShowPoster(show, Modifier.fillMaxWidth()) { onEvent(show) }
    }

    override fun invoke(scope: LazyGridItemScope, position: Int, composer: Composer, changed: Int) {
        body.invoke(scope, position, composer, changed)
    }
}
