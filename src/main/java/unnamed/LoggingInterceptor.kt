package unnamed

import android.content.Context
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** The notification-click host (KoinDefinitions 9; NotificationClickHandler reads its context and data store). */
class LoggingInterceptor(
    val appPreferences: AppPreferences,
    val context: Context,
    val dataStoreManager: DataStoreManager,
    val dortarixConfig: DortarixConfig,
)
