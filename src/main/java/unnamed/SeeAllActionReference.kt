/*
 * Forwards each SeeAllScreenAction to the view model's onAction wherever a (SeeAllScreenAction) ->
 * Unit is expected.
 */
package unnamed

import story.tv.drama.reels.feature.seeAllScreen.presentation.SeeAllScreenAction
import story.tv.drama.reels.feature.search.presentation.SearchViewModel as ContentViewModel2

internal class SeeAllActionReference(
    private val viewModel: ContentViewModel2
) : Function1<SeeAllScreenAction, Unit> {
    override fun invoke(action: SeeAllScreenAction) {
        this.viewModel.onAction(action)
    }
}
