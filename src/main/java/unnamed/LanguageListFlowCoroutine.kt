/*
 * Fetches the language list on the IO dispatcher and emits exactly one result: on success the
 * languages mapped to domain models, or null if absent; a failure passes through unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LanguageListFlowCoroutine(val repository: LanguagePreferenceSource) {
    suspend fun collectInto(collector: FlowCollector<kotlin.Result<Any?>>) {
        val result = withContext(Dispatchers.IO) { FetchLanguageListLambda(repository, repository).invoke()
        }
        collector.emit(
            if (result.isSuccess) {
                kotlin.Result.success(result.getOrNull()?.languages?.map { it.toDomainModel() })
            } else {
                result
            }
        )
    }
}
