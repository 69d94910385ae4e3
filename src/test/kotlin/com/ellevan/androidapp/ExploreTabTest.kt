package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipeUp
import com.sun.net.httpserver.HttpServer
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.data.HttpClientFactory
import stubs.backend.Backend
import stubs.backend.Store

/** The bottom bar's Explore tab, through MainActivity, against the backend stand-in's explore feed (a backend of its own, which a test stops). */
@Config(application = LoggedInApplication::class)
class ExploreTabTest : MainActivityTest() {
    private fun openExplore() {
        launch()
        tab("Explore").performClick()
        settle()
    }

    @Test
    fun exploreTabShowsTheFeedsFirstShow() {
        openExplore()
        // The feed's first item: the stand-in's first show at its first unwatched episode.
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }

    // Like and My List answer with the backend's counts, and a second tap undoes the first.
    @Test
    fun swipingMovesToTheNextShowWhoseLikeAndMyListToggle() {
        openExplore()
        compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.7f, endY = bottom * 0.2f) }
        settle()
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        val likes = Store().likeCount("s2", Store.contentId("s2", 1))
        compose.onNodeWithText("$likes").performClick()
        settle()
        compose.onNodeWithText("${likes + 1}").performClick()
        settle()
        compose.onNodeWithText("$likes").assertIsDisplayed()
        compose.onNodeWithText("64").performClick()
        settle()
        compose.onNodeWithText("65").performClick()
        settle()
        compose.onNodeWithText("64").assertIsDisplayed()
    }

    @Test
    fun aServerErrorShowsRetryWhichReloadsTheFeed() {
        server.stop(0)
        openExplore()
        server = Backend.start(port)
        compose.onNodeWithText("Retry").performClick()
        settle()
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
    }

    companion object {
        private lateinit var server: HttpServer
        private var port = 0

        @JvmStatic @BeforeClass
        fun ownBackend() {
            server = Backend.start(0)
            port = server.address.port
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:$port/")
        }
    }
}
