/*
 * Holds the fixed quality choices and a StateFlow of the selected index. On creation it reads the
 * stored resolution type and points the index at the matching entry. select updates the index at
 * once and writes the type to the data store in a coroutine.
 */
package story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo
import unnamed.AnalyticsManager

/** The video player settings screen (Route.ProfileGraph.VideoPlayerSettings): the quality choices and the stored one. */
class VideoPlayerSettingsViewModel(
    val analyticsManager: AnalyticsManager,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {
    val items: List<DataSaverInfo> = DataSaverInfo.defaultDataSaverItems

    /**
     * Starts at 0, the first entry, until the stored choice has been read.
     */
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = _selectedIndex

    init {
        viewModelScope.launch {
            val stored = dataStoreManager.getData(DataStoreKey.RESOLUTION_TYPE)
            // indexOfFirst gives -1 when no entry matches, and coerceAtLeast turns that into 0.
            _selectedIndex.value = items.indexOfFirst { it.resolutionType == stored }.coerceAtLeast(0)
        }
    }

    /** Stores the chosen quality; players read it when they next apply their resolution policy. */
    fun select(index: Int) {
        // An out-of-range index is ignored and nothing is stored.
        val item = items.getOrNull(index) ?: return
        _selectedIndex.value = index
        viewModelScope.launch { dataStoreManager.setData(DataStoreKey.RESOLUTION_TYPE, item.resolutionType) }
    }
}
