/*
 * Reacts to the outcome of removing a show from a My List section. On success it asks the view
 * model to refresh that section, logs a popup-interaction event to three analytics destinations,
 * and shows a confirmation toast. The event's option id and the toast's wording depend on whether
 * the section is MyList or ContinueWatching. On failure it only shows a section-specific error
 * toast, and any other section type reaches NoWhenBranchMatchedException.
 */
package unnamed

import androidx.compose.ui.graphics.Color as ColorCompat
import unnamed.defaultToastBackground as toastBackground
import unnamed.defaultToastText as toastText

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

class MyListRemoveResultHandler(
    private val viewModel: MyListViewModel,
    private val section: MyListSection
) : suspend (Result<Unit>) -> Unit {
    // Collects the removal flow (collectLatest) by handling each result.
    override suspend fun invoke(result: Result<Unit>) = handleResult(result)

    fun handleResult(result: Result<Unit>) {
        if (result.isSuccess) {
            // The refresh runs before the type check, so every successful removal reloads the
            // section, even one that then reaches NoWhenBranchMatchedException.
            viewModel.handleRefreshSection(section.id)
            if (section is MyListSection.MyList) {
                // page_type comes from the section's configured text, and option_id is "remove"
                // here but "delete" for ContinueWatching, so the event tells the two apart.
                viewModel.trackEvent(
                    "my_list_popup_interaction",
                    mapOf(
                        "page_type" to section.config.text.toString(),
                        "option_id" to "remove"
                    ),
                    listOf(
                        AnalyticsSdk.MIXPANEL,
                        AnalyticsSdk.FIREBASE,
                        AnalyticsSdk.NEURONET
                    )
                )

                viewModel.showToast(
                    "Removed from My List",
                    ColorCompat.toastBackground,
                    ColorCompat.toastText
                )
                // Returning here skips the ContinueWatching check and the fallback.
                return
            }

            if (section is MyListSection.ContinueWatching) {
                viewModel.trackEvent(
                    "my_list_popup_interaction",
                    mapOf(
                        "page_type" to section.config.text.toString(),
                        "option_id" to "delete"
                    ),
                    listOf(
                        AnalyticsSdk.MIXPANEL,
                        AnalyticsSdk.FIREBASE,
                        AnalyticsSdk.NEURONET
                    )
                )

                viewModel.showToast(
                    "Removed from Watch History",
                    ColorCompat.toastBackground,
                    ColorCompat.toastText
                )
                return
            }

            // No other section type is expected here.
            throw NoWhenBranchMatchedException()
        }

        // A failed Result always carries its exception, so this branch covers every failure, and
        // no refresh or tracking happens on this path.
        if (result.exceptionOrNull() != null) {
            if (section is MyListSection.MyList) {
                viewModel.showToast(
                    "Failed to remove show from My List",
                    ColorCompat.toastBackground,
                    ColorCompat.toastText
                )
                return
            }

            if (section is MyListSection.ContinueWatching) {
                viewModel.showToast(
                    "Failed to remove show from Watch History",
                    ColorCompat.toastBackground,
                    ColorCompat.toastText
                )
                return
            }

            throw NoWhenBranchMatchedException()
        }
    }
}
