/*
 * Adapts a Ktor HttpClient to the stream client interface. Each request is converted to a Ktor
 * request builder and executed as an HttpStatement, whose response goes to a StreamHandler
 * wrapping the callback. Equality and hashing depend only on the wrapped client.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import coil3.network.NetworkRequest as RequestBody
import unnamed.KtorStreamClient as NetworkClient

/**
 * The constructor is private, so instances come from of.
 */
class KtorNetworkClient private constructor(
    private val httpClient: HttpClient
) : NetworkClient {
    override suspend fun request(
        request: RequestBody,
        onBodyReceived: Function2<*, *, *>
    ): Any? {
        return executeStream(httpClient, request, onBodyReceived)
    }

    override fun equals(other: Any?): Boolean {
        return other is KtorNetworkClient && httpClient == other.httpClient
    }

    override fun hashCode(): Int {
        return httpClient.hashCode()
    }

    override fun toString(): String {
        return "KtorNetworkClient(httpClient=$httpClient)"
    }

    companion object {
        @JvmStatic
        fun of(httpClient: HttpClient): KtorNetworkClient {
            return KtorNetworkClient(httpClient)
        }

        @JvmStatic
        suspend fun executeStream(
            client: HttpClient,
            request: RequestBody,
            function: Function2<*, *, *>
        ): Any? {
            // HttpStatement.execute hands the open response to the handler and releases it after
            // the handler returns.
            return HttpStatement(NetworkCallSupport.toRequestBuilder(request), client).execute(StreamHandler(function, null))
        }
    }
}
