/*
 * Collects the store source's non-null updates into a ViewStoreCollector, switching to the given
 * context first unless that context is EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class FlowCollectionTask (
	private val context: CoroutineContext,
	private val store: ViewStore,
) {
	suspend fun run(): Unit = if (context == EmptyCoroutineContext) {
		store.source.updates.filterNotNull().collect(ViewStoreCollector(store))
	} else {
		withContext(context) {
			store.source.updates.filterNotNull().collect(ViewStoreCollector(store))
		}
	}
}
