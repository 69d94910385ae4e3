// Stand-in for the OTPless headless SDK's config prefetch (no registry serves the SDK): called members only.
// There is no OTPless server, so the prefetch task fetches nothing and answers null.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

object Prefetcher {
    @Volatile
    var deferred: Deferred<Any?>? = null
}

@Suppress("UNUSED_PARAMETER")
fun PrefetchTask(context: Context, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? = { null }
