/*
 * Calls a suspending handler with the response body that Ktor deserializes, and returns the
 * handler's result.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ResponseHandlerLambda(
    private val block: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(response: HttpResponse): Any? {
        return block(response.body())
    }
}
