/*
 * Handles the result of a language choice. On success with a language, it tracks the bottom-sheet
 * interaction and shows a toast, and every path ends by checking trial eligibility.
 */
package unnamed

suspend fun AdViewModel.languageSelectionLambda(result: Result<Unit>, lang: LanguageItem?, isFromBackPress: Boolean) {
    if (result.isFailure) {
        checkTrialEligibility()
        return
    }

    lang?.let {
        val title = it.title

        // A back-press dismissal logs option_id as dismiss plus the preselected title, while a
        // real pick logs the title itself.
        if (isFromBackPress) {
            trackEvent(
                "content_language_bottomsheet_interaction",
                mapOf(
                    Pair("source", "onboarding"),
                    Pair("option_id", "dismiss"),
                    Pair("preselected_language", title)
                )
            )
        } else {
            trackEvent(
                "content_language_bottomsheet_interaction",
                mapOf(
                    Pair("source", "onboarding"),
                    Pair("option_id", title)
                )
            )
        }

        val toastMessage = "Showing $title Dramas"
        showToast(
            toastMessage,
            ToastColors.background,
            ToastColors.content,
            ToastDuration.SHORT
        )
    }

    checkTrialEligibility()
}
