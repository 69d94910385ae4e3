// Written for FetchGaidCoroutine: reads the Google advertising id (GAID) from Play services, as
// ContextService does for AppViewModel. It blocks, so callers run it off the main thread; a failure throws, and
// FetchGaidCoroutine turns it into its "gaidError" map.
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class GaidFetcher(private val context: Context?) {
    fun fetch(): Any? = AdvertisingIdClient.getAdvertisingIdInfo(requireNotNull(context) { "no context" }).id
}
