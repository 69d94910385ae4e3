package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase

/** A section's shows, page by page (ContentViewModelFactory builds it); selectedItem is the show in focus. */
class ContentViewModel(
    private val getSectionUseCase: GetSectionContentUseCase,
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager,
    private val vibratorHelper: VibratorHelper,
    private val appConfigProvider: AppConfigProvider,
) : ViewModel() {
    private val showList = MutableStateFlow<List<Show>>(emptyList())
    val shows: StateFlow<List<Show>> get() = showList
    val selectedItem = MutableStateFlow<Any?>(null)
    private var nextPage = 0

    fun loadSection(sectionId: String) {
        viewModelScope.launch {
            getSectionUseCase.getSectionContentWithPaging(sectionId, nextPage).collect { result ->
                result.onSuccess { showList.value = showList.value + it; nextPage++ }
            }
        }
    }

    companion object
}
