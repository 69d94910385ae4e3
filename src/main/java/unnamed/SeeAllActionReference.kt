/*
 * Forwards each SeeAllScreenAction to the view model's onAction wherever a (SeeAllScreenAction) ->
 * Unit is expected.
 */
package unnamed

import story.tv.drama.reels.feature.seeAllScreen.presentation.SeeAllScreenAction

class SeeAllActionReference(
    private val viewModel: ContentViewModel2
) : Function1<SeeAllScreenAction, Unit> {
    override fun invoke(action: SeeAllScreenAction) {
        this.viewModel.onAction(action)
    }
}
