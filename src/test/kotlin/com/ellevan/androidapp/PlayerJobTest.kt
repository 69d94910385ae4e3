package com.ellevan.androidapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsSelected
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import unnamed.DeeplinkResolver
import unnamed.PlayerPoolManager

/** The episode player through MainActivity (backend stand-in): a show's deeplink opens it on the show's episodes, back leaves it, an ended episode moves to the next. */
@Config(application = LoggedInApplication::class)
class PlayerJobTest : MainActivityTest() {
    private fun openShow(showId: String) {
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://shows/$showId")))
    }

    @Test
    fun showDeeplinkOpensThePlayerOnItsEpisodes() {
        openShow("s1")
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }

    // Back posts the player's close side effect; the route's collector (StoryRouteCollector) leaves the player.
    @Test
    fun backLeavesThePlayer() {
        openShow("s2")
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        compose.onNodeWithText("Back").performClick()
        settle()
        compose.onAllNodesWithText("Share").assertCountEquals(0)
        compose.onAllNodesWithText("Moonlit Vows").assertCountEquals(0)
        // The logged-in user lands on home, not on the entry screen the NavHost starts at.
        compose.onAllNodesWithText("Enter your mobile number").assertCountEquals(0)
        tab("Home").assertIsSelected()
    }

    // Robolectric plays no video: emptying the current page's pooled player ends its playback (STATE_ENDED), as a finished episode does.
    @Test
    fun endOfAnEpisodeMovesToTheNext() {
        openShow("s3")
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.getValue(0).clearMediaItems()
        settle()
        compose.onNodeWithText("Episode 2").assertIsDisplayed()
        compose.onAllNodesWithText("Episode 1").assertCountEquals(0)
    }
}
