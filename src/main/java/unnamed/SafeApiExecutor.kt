/*
 * Runs a suspending API call and returns its result, or turns any thrown Exception into a
 * ResultWrapper.Failure carrying a numeric code and a JSON body with errorCode and errorMessage.
 * Cancellation is rethrown rather than converted, so coroutine cancellation still propagates.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.json.JSONObject

open class SafeApiExecutor {
    suspend fun executeSafely(function: suspend () -> ResultWrapper): ResultWrapper {
        return try {
            function()
        } catch (e: Exception) {
            // Rethrowing keeps a cancelled caller cancelled instead of reporting the cancellation
            // as a failed request.
            if (e is CancellationException) throw e

            val errorResponse = JSONObject()
            val errorCode = when (e) {
                is NetworkUnavailableException -> {
                    errorResponse.put("errorCode", 9110.toString())
                    errorResponse.put("errorMessage", e.message)
                    9110
                }
                is ApiException -> {
                    errorResponse.put("errorCode", e.code.toString())
                    errorResponse.put("errorMessage", e.errorMessage)
                    e.code
                }
                is UnknownHostException -> {
                    errorResponse.put("errorCode", "9103")
                    errorResponse.put("errorMessage", e.message)
                    9103
                }
                is SocketTimeoutException -> {
                    errorResponse.put("errorCode", "9100")
                    // A timeout always reports this fixed text in the JSON body, while the failure
                    // message below still uses the exception's own message.
                    errorResponse.put("errorMessage", "Request timeout")
                    9100
                }
                is IOException -> {
                    errorResponse.put("errorCode", 9104.toString())
                    errorResponse.put("errorMessage", e.message)
                    9104
                }
                else -> {
                    errorResponse.put("errorCode", 500.toString())
                    errorResponse.put("errorMessage", e.message)
                    500
                }
            }

            // When the exception has no message the failure message falls back to the default
            // text; any exception type not listed above gets code 500.
            val apiError = ErrorResponseBuilder(
                message = e.message ?: "An error occurred",
                statusCode = errorCode,
                actionResponse = errorResponse
            ).build()
            ResultWrapper.Failure(apiError)
        }
    }
}
