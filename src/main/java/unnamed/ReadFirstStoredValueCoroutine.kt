/*
 * Suspends until the data store emits, then returns that first value.
 */
package unnamed

import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.datastore.DataStoreInit

private suspend fun DataStoreInit.readFirstStoredValueCoroutine() =
        dataStore.data.first()
