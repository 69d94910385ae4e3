package story.tv.drama.reels.core.data

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * Builds the app's HttpClient: every service path is relative to [baseUrl], bodies are JSON, and each
 * request carries the stored JWT as a bearer token.
 */
object HttpClientFactory {
    /** The setting that names the backend's base URL; unset, the backend on this machine (stubs/backend). */
    const val BASE_URL_PROPERTY = "storytv.baseUrl"

    val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8080/"

    private val clients: MutableSet<HttpClient> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    fun create(
        engine: HttpClientEngine,
        dataStoreManager: DataStoreManager,
        appPreferencesStore: Any?,
        dortarixConfig: Any?,
        serializersModules: List<SerializersModule>,
    ): HttpClient = HttpClient(engine) {
        configureClient(appPreferencesStore to dortarixConfig, baseUrl, serializersModules, dataStoreManager, engine, this)
    }.also { clients.add(it) }

    fun configureClient(
        networkSettings: Any?,
        baseUrl: String,
        serializersModules: List<*>,
        dataStoreManager: DataStoreManager,
        engine: HttpClientEngine,
        config: HttpClientConfig<*>,
    ) {
        // status codes reach the repositories, which read the body's own code as well
        config.expectSuccess = false
        config.install(ContentNegotiation) { configureContentNegotiation(serializersModules, this) }
        config.defaultRequest {
            url(baseUrl)
            contentType(ContentType.Application.Json)
            headers.append("platform", 0.toString())
        }
        config.install(Auth) {
            bearer {
                sendWithoutRequest { true }
                loadTokens {
                    val jwt = dataStoreManager.getData(DataStoreKey.JWT_TOKEN)
                    if (jwt.isEmpty()) null else BearerTokens(jwt, dataStoreManager.getData(DataStoreKey.REFRESH_TOKEN))
                }
            }
        }
    }

    fun configureContentNegotiation(serializersModules: List<*>, config: ContentNegotiationConfig) {
        config.json(Json { configureJson(serializersModules, this) })
    }

    /** After a login the next request loads the new tokens from the store. */
    fun invalidateBearerTokens() {
        synchronized(clients) { clients.toList() }.forEach { it.authProvider<BearerAuthProvider>()?.clearToken() }
    }
}

/** Tolerant decoding, defaults written, and the registered serializers modules. */
fun configureJson(serializersModules: List<*>, builder: JsonBuilder) {
    builder.prettyPrint = true
    builder.isLenient = true
    builder.ignoreUnknownKeys = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
    builder.serializersModule = serializersModules.filterIsInstance<SerializersModule>()
        .fold(builder.serializersModule) { all, module -> all + module }
}
