/*
 * Tracks the latest call for each full URL string, so a newer request to the same URL cancels the
 * older call. The cancelled call then surfaces as NetworkUnavailableException instead of a
 * response or a plain IOException.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.Response

class RequestCancellingInterceptor : Interceptor {

    private val activeRequests = ConcurrentHashMap<String, Call>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val endpoint = request.url.toString()



        activeRequests[endpoint]?.let { previous ->

            previous.cancel()
            "Cancelling request for endpoint: $endpoint".log()
            activeRequests.remove(endpoint)
        }

        val current = chain.call()
        activeRequests[endpoint] = current
        try {
            val response = chain.proceed(request)
            // A newer call for this URL replaced the entry while this call ran, so this response
            // is closed and discarded.
            if (activeRequests[endpoint] != current) {
                response.close()
                throw NetworkUnavailableException()
            }
            return response
        } catch (e: IOException) {
            if (current.isCanceled()) throw NetworkUnavailableException()
            throw e
        } finally {

            // The entry is removed only while this call still owns it, so a newer call's
            // registration is kept.
            if (activeRequests[endpoint] == current) {
                activeRequests.remove(endpoint)
            }
        }
    }
}
