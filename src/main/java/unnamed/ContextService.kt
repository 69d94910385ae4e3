package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the device's advertising id (AppViewModel's advertisingIdFetcher). */
interface AppEventLogger {
    suspend fun fetchAdvertisingId(): String?
}

/** Reads the advertising id from Google Play services; null when it can't be had. Koin binds it as AppEventLogger. */
class ContextService(private val context: Context) : AppEventLogger {
    override suspend fun fetchAdvertisingId(): String? = withContext(Dispatchers.IO) {
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
    }
}
