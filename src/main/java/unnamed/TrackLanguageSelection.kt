/*
 * Handles the result of a language change. On success, it updates the view model state with the
 * selected language, logs the dropdown interaction with both language titles, and posts navigation
 * home with a display text. A failed result does nothing.
 */
package unnamed

import kotlin.Pair
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class TrackLanguageSelection(
    private val viewModel: ProfileViewModel,
    private val selectedOption: LanguageItem,
    private val preselectedLanguage: LanguageItem
) {

    suspend operator fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            val selectedOption: LanguageItem = this.selectedOption
            val updated = DispatchFunction1(selectedOption, 7)
            val callback: ProfileViewModel = this.viewModel
            @Suppress("UNCHECKED_CAST")
            callback.updateState(updated as ScheduleSpec.() -> ScheduleSpec)
            // For a selected title of Hindi, this reads "Showing Hindi Shows".
            val displayText: String = "Showing ${selectedOption.title} Shows"

            // Track the language interaction
            callback.trackEvent(
                "language_dropdown_interaction", mapOf(
                    Pair<String, String>("option_id", selectedOption.title),
                    Pair<String, String>("preselected_language", this.preselectedLanguage.title)
                )
            )

            callback.postSideEffect(ScreenAction.NavigateToHome(displayText))
        }
    }

}
