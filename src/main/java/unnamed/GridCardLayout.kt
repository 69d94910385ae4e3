package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import unnamed.uih.RankLambdas

/**
 * Written: GridCardLayout.render, the grid card that the first-commit SectionContentLambda
 * draws for a grid section's item and no file holds. It is UiHelpers.RankBadge without the rank: the show's poster
 * (ShowPoster); its first showing runs markViewed (the impression, MultiActionTask 6/7), and a tap hands the show's
 * id to onClick and reports drama_card_clicked through onEvent, as RankBadge's card does (RankLambdas).
 */
object GridCardLayout {
    @JvmStatic
    @Composable
    fun render(item: Show, onClick: Function1<*, *>, modifier: Modifier, onEvent: Function2<*, *, *>?, markViewed: Function0<*>?) {
        LaunchedEffect(item.id) { markViewed?.invoke() }
        ShowPoster(item, modifier) { RankLambdas(onClick, item, onEvent, 0, 0).invoke() }
    }
}
