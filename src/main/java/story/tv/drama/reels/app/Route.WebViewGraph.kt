package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents WebView graph routes
 * This sealed interface defines routes for the WebView feature
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.WebViewGraph")
sealed interface WebViewGraph : Route {


    /**
     * WebView screen with its page type and an optional custom URL
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.WebViewGraph.WebView")
    data class WebView(
        val webPageType: Int,
        val customURL: String = ""
    ) : WebViewGraph
}
