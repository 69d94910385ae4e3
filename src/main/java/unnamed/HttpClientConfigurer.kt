package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The event SDK's HttpClient set-up (KoinDefinitionDispatcher case 3): JSON bodies, and request logging
 * when [loggingEnabled]. [index] is the R8-merged lambda's case; 5 is this one.
 */
class HttpClientConfigurer(private val loggingEnabled: Boolean, private val index: Int) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        if (loggingEnabled) config.install(Logging) { level = LogLevel.INFO }
    }
}
