@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
// Written: ComposeUtilsKt.showDetailsContent, the mixed feed's show card that the
// first-commit ComposeTextInvoker restarts and HomeSectionRenderer2 draws (as ce4.l: the show, the section's click
// handler, no modifier, the section title, the event tracker, aspect 0.614, whether it is the selected card, the
// feed's SelectionStateHolder, the index, the impression task, the player and the heartbeat). No file holds it.
// Drawn as the other home cards (GridCardLayout, UiHelpers.RankBadge): the poster at the given aspect ratio and
// the title; the first showing runs the impression task, a tap hands the show's id to onClick and reports
// drama_card_clicked through onEvent. The selected card's preview playback (isSelected, selection, player,
// heartbeat) is not drawn: the project's mixed feed has no preview player.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import unnamed.uih.RankLambdas

@Composable
fun showDetailsContent(
    show: Show,
    onClick: Function1<*, *>,
    modifier: Modifier?,
    sectionName: String?,
    onEvent: Function2<*, *, *>?,
    aspectRatio: Float,
    isSelected: Boolean,
    selection: SelectionStateHolder,
    index: Int,
    markViewed: Function0<*>?,
    player: PlaybackController,
    heartbeat: AnalyticsTracker3,
) {
    LaunchedEffect(show.id) { markViewed?.invoke() }
    Column((modifier ?: Modifier).clickable { RankLambdas(onClick, show, onEvent, index, 0).invoke() }) {
        AsyncImage(show.imageUrl, show.title, Modifier.fillMaxWidth().aspectRatio(aspectRatio).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop)
        Text(show.title, Modifier.padding(top = 4.dp), Color.White, maxLines = 2)
    }
}
