package unnamed

import android.provider.Settings
import org.koin.core.context.GlobalContext
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** The device id the impressions carry: the device's ANDROID_ID. */
fun AppPreferencesStore.getDeviceId(): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** The session id the impressions carry: the one the app keeps in its DataStore. */
suspend fun AppPreferencesStore.getSessionId(): String =
    GlobalContext.get().get<DataStoreManager>().getData(DataStoreKey.SESSION_ID).toString()
