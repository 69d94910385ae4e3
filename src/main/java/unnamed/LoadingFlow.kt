/*
 * Builds a cold flow that, on each collection, runs FetchResultBlock for the key on Dispatchers.IO
 * and emits its single result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun loadingFlow(key: String, client: AuthServiceHolder): Flow<Result<Any?>> = flow {
    emit(withContext(Dispatchers.IO, FetchResultBlock(client, null, client, key)))
}
