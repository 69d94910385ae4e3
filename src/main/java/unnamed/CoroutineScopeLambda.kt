/*
 * Callable that, on each call with a coroutine scope, builds a new ScopedFlow from the held
 * context source and a fresh ApiServiceRequest over the repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Builds a [ScopedFlow] from [coroutineContextSource] and a request on [repository]. */
class CoroutineScopeLambda(
    private val coroutineContextSource: CoroutineContextHolder,
    private val repository: ApiService,
) : (CoroutineScope) -> ScopedFlow {
    /**
     * Nothing is cached, so every call returns a new flow and request.
     */
    override fun invoke(scope: CoroutineScope): ScopedFlow =
        ScopedFlow(coroutineContextSource, ApiServiceRequest(repository))
}
