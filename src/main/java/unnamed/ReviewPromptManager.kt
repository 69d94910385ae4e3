package unnamed

import android.content.Context
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * Root-scope Koin singleton behind the MoEngage push callbacks: what their trackers read (stored user
 * id, analytics) and the scope they launch on.
 */
class ReviewPromptManager(
    val context: Context,
    val dataStoreManager: DataStoreManager,
    val analyticsManager: AnalyticsManager,
) {
    val scope = lazy(ScopeFactory())
}
