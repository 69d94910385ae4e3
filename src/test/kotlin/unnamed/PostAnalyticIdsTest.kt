/*
 * Runs PostAnalyticIdsUseCaseImpl against a local JDK HTTP server and checks two calls in order.
 * Offline, the call fails with "No Internet!" and the server receives nothing. Online, it
 * succeeds, and the one posted body carries the ids under the server's field names. Each post
 * builds a fresh use case around the same Ktor client, so the connectivity flag is the only
 * difference between the calls. The finally block stops the server even when an assertion fails.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCaseImpl

/** The app's analytic-ids use case posts through the first commit's postAnalyticIds. */
class PostAnalyticIdsTest {
    @Test
    fun idsArePostedUnderTheServerNamesAndNothingIsSentOffline() {
        val posted = mutableListOf<String>()
        // Port 0 lets the OS pick a free port, which the client reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/auth/v1/analytic/ids") { exchange ->
                posted += exchange.requestBody.readBytes().decodeToString()
                // Replies with a code 200 envelope, so the online call counts as a success.
                val bytes = """{"code":200,"data":{}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        val client = HttpClient(OkHttp) {
            install(ContentNegotiation) { json() }
            defaultRequest {
                url("http://127.0.0.1:${server.address.port}/")
                contentType(ContentType.Application.Json)
            }
        }
        fun post(online: Boolean) = runBlocking {
            // lazyOf wraps a holder that is already built, which fits the lazy parameter without
            // deferring anything.
            PostAnalyticIdsUseCaseImpl(lazyOf(AuthServiceHolder(AuthService(client), ConnectivityChecker(online))))
                .postAnalyticIds(AnalyticIdsRequestBody(adID = "ad", appsflyerID = "af", fcmToken = "fcm")).first()
        }
        try {
            assertEquals("No Internet!", post(false).exceptionOrNull()?.message)
            assertTrue(posted.isEmpty())

            assertNull(post(true).exceptionOrNull())
            // The body must use adId and appsflyerId, while the request object's names are adID
            // and appsflyerID. single() also fails if more than one post arrived. The body itself
            // is the assertion message.
            assertTrue(posted.single(), posted.single().contains("\"adId\":\"ad\",\"appsflyerId\":\"af\",\"fcmToken\":\"fcm\""))
        } finally {
            server.stop(0)
        }
    }
}
