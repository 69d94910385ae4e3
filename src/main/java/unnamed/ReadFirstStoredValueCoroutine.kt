package unnamed

import kotlinx.coroutines.flow.first

/**
 * Suspends until the data store emits once, returns that value and stops collecting.
 */
private suspend fun StoredValueRepository.readFirstStoredValueCoroutine() =
        dataStore.data.first()
