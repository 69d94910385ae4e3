/*
 * Each test builds a repository over a fresh local HTTP server that answers the restore path with
 * a chosen status and body, then checks the Result of fetchRestorePurchase. On success, oid and
 * subStat map to orderId and userState. An envelope with code 500 fails with
 * InternalServerException even though the HTTP status is 200. Offline, the call fails with "No
 * Internet!". The server is kept in a field so the @After method can stop it.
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import story.tv.drama.reels.core.domain.model.InternalServerException
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService

/** Kratos restore purchase: the envelope rules of fetchRestorePurchase against a local server. */
class RestorePurchaseFlowTest {
    /**
     * The server from the most recent repository call; it stays null until a test builds one.
     */
    private var server: HttpServer? = null

    /**
     * Every request to the restore path gets the given status and body, whatever the request
     * contains.
     */
    private fun repository(online: Boolean, status: Int, body: String): IapBillingRepository {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/payments/v1/orders/restore") { exchange ->
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        server = http
        val client = HttpClient(OkHttp) {
            install(ContentNegotiation) { json() }
            defaultRequest {
                url("http://127.0.0.1:${http.address.port}/")
                contentType(ContentType.Application.Json)
            }
        }
        return IapBillingRepository(IapBillingService(client), ConnectivityChecker(online))
    }

    private fun restore(repository: IapBillingRepository) =
        runBlocking { fetchRestorePurchase(repository, repository, PurchaseRestoreParams("token", "sku")) }

    @After
    fun stop() {
        server?.stop(0)
    }

    @Test
    fun restoredOrderIsReturned() {
        // The JSON field oid becomes orderId, and subStat becomes userState.
        val result = restore(repository(true, 200, """{"code":200,"data":{"oid":"o1","subStat":"SUBSCRIBED"}}"""))
        assertEquals("o1", result.getOrThrow().orderId)
        assertEquals("SUBSCRIBED", result.getOrThrow().userState)
    }

    @Test
    fun envelopeErrorFailsDespiteHttp200() {
        val result = restore(repository(true, 200, """{"code":500,"message":"down"}"""))
        val error = result.exceptionOrNull()
        // The envelope's code decides failure, not the HTTP status, and the envelope's message
        // becomes the exception message.
        assertTrue(error is InternalServerException)
        assertEquals("down", error?.message)
    }

    @Test
    fun offlineFailsWithoutRequest() {
        // The server would answer with a valid order, so the failure can only come from the
        // offline flag.
        val result = restore(repository(false, 200, """{"code":200,"data":{"oid":"o1","subStat":"SUBSCRIBED"}}"""))
        assertEquals("No Internet!", result.exceptionOrNull()?.message)
    }
}
