/*
 * Runs a list of interceptors in order. Each proceed call passes the request to the interceptor at
 * the current index, together with a new chain whose index is one higher. Once the index passes
 * the end, the request's restClient, or ResponseFailure(-100, "") when that is null, is wrapped in
 * Response2. Both log methods write only when the base request has shouldLog set.
 */
package unnamed

import com.moengage.core.internal.rest.ResponseFailure

class InterceptorChain(
    private val index: Int = 0,
    private val interceptors: List<Interceptor>,
    val request: ApiRequest,
    val sdkInstance: SdkInstance2
) {
    fun logDebug(tag: String, message: String?) {
        if (request.baseRequest.shouldLog) {
            Logger4.log(
                sdkInstance.logger(),
                4,
                null,
                null,
                InterceptorChainLog(tag, this, message, 1),
                6
            )
        }
    }

    fun logError(tag: String?, message: String?, throwable: Throwable? = null) {
        if (request.baseRequest.shouldLog) {
            Logger4.log(
                sdkInstance.logger(),
                1,
                throwable,
                null,
                InterceptorChainLog(tag, this, message, 0),
                4
            )
        }
    }

    fun proceed(nextRequest: ApiRequest): Response2 {
        val currentIndex = index
        val chain = interceptors
        val interceptor = chain.size

        // With an empty interceptor list, the very first proceed already ends here.
        if (currentIndex >= interceptor) {
            val response = nextRequest.restClient ?: ResponseFailure(-100, "")
            return Response2(response)
        }

        val getIndex = index + 1
        return chain[currentIndex].intercept(
            InterceptorChain(getIndex, chain, nextRequest, sdkInstance)
        )
    }
}
