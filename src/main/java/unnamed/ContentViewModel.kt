package unnamed

import androidx.lifecycle.ViewModel
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase

/** The content module's view model (ContentViewModelFactory builds it); nothing asks Koin for it or calls a member of it. */
class ContentViewModel(
    private val getSectionUseCase: GetSectionContentUseCase,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager,
    private val vibratorHelper: VibratorHelper,
    private val appConfigProvider: AppConfigProvider,
) : ViewModel() {
    companion object
}
