/*
 * Returns a block that starts PrefetchTask via async and stores its Deferred in
 * Prefetcher.deferred.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun prefetchCoroutine(context: Context): suspend CoroutineScope.() -> Unit = {
    Prefetcher.deferred = async(block = PrefetchTask(context, null))
}
