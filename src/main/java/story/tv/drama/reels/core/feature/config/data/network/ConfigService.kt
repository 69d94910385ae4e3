/*
 * Issues the single GET to config/v1/global and hands back the raw HttpResponse for the caller to
 * check and decode.
 */
package story.tv.drama.reels.core.feature.config.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

/** The app's global configuration. */
class ConfigService(private val httpClient: HttpClient) {
    suspend fun getGlobalConfig(): HttpResponse = httpClient.get("config/v1/global")
}
