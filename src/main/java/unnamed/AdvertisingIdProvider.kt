package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the device's advertising id from Google Play services; null when it can't be had. */
class AdvertisingIdProvider(private val context: Context) {
    suspend fun fetchAdvertisingId(): String? = withContext(Dispatchers.IO) {
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
    }
}
