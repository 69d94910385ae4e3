package unnamed
import unnamed.uih.FlagBits as UiHelpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

// The pieces TopShowsSectionKt names that the first commit does not hold.

/** TopShowsSection's row: a LazyRow (state null: one of its own) drawing content. */
@Composable
fun topShowsRow(state: LazyListState?, contentPadding: PaddingValues, spacing: Arrangement.Horizontal, content: (LazyListScope) -> Unit) =
    LazyRow(state = state ?: rememberLazyListState(), contentPadding = contentPadding, horizontalArrangement = spacing, content = content)

/** The section heading with its action text. */
object SectionHeaderKt {
    @JvmStatic @Composable
    fun SectionHeader(text: String, actionText: String?, onActionClick: () -> Unit, modifier: Modifier? = null) =
        SectionTitle(text, actionText, onActionClick)
}

/** The header action: the (section, title) pair the home tab turns into its see-all click. */
class SectionActionLambda(val onAction: Function1<*, *>, val section: HomeSection, val title: String, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onAction as (Any?) -> Any?)(sectionEvent(section to title)) }
}

// The row's items: SectionLambda kind 2 (first commit; TopShowsSectionKt's ShowRowContentLambda).

/** The row while loading: placeholder cells. */
class PlaceholderRowLambda(val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(4) { Box(Modifier.width(scaledDp(120))) { SkeletonImageItem() } }
}

/** Restart lambda of TopShowsSection. */
class SectionRestartLambda(val topShows: HomeSection.TopShows, val data: FeaturedContent?, val isLoading: Boolean, val onItemClick: Function1<*, *>,
                           val modifier: Modifier, val autoPlay: Boolean, val onSeeAll: Function2<*, *, *>, val changed: Int, val defaults: Int,
                           val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, ignored: Int) = TopShowsSectionKt.TopShowsSection(topShows, data, isLoading, onItemClick, modifier, autoPlay,
        onSeeAll, c, UiHelpers.interleaveBits(changed or 1), defaults)
}
