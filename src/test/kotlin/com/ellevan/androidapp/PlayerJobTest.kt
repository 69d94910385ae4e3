package com.ellevan.androidapp

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsSelected
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import unnamed.DeeplinkResolver
import unnamed.PlayerPoolManager

/** A subscriber whose plan is active (PREMIUM_ACTIVE): every episode plays. */
class PremiumActiveApplication : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L, userState = UserState.PREMIUM_ACTIVE.ordinal) }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/**
 * The episode player through MainActivity (backend stand-in): a show's deeplink opens it on the show's episodes, back leaves it,
 * an ended episode moves to the next; Watch Now opens it for a user without a plan, whose locked episodes lead to payment; the
 * episode sheet, the bookmark and share; the episode shown is marked watched (Continue Watching); a subscriber's last episode
 * ends in the suggested shows.
 */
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

    // Robolectric plays no video (the stand-in's URLs fail): emptying and preparing the current page's pooled player ends its
    // playback (STATE_ENDED), as a finished episode does.
    @Test
    fun endOfAnEpisodeMovesToTheNext() {
        openShow("s3")
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.getValue(0).run { clearMediaItems(); prepare() }
        settle()
        compose.onNodeWithText("Episode 2").assertIsDisplayed()
        compose.onAllNodesWithText("Episode 1").assertCountEquals(0)
    }

    // Trial eligibility alone doesn't leave the player; the first locked episode (past the five free ones) leads to payment.
    @Test
    @Config(application = NonPremiumApplication::class, qualifiers = "w411dp-h1400dp")
    fun watchNowOpensThePlayerForAUserWithoutAPlanAndALockedEpisodeLeadsToPayment() {
        // The payment page lists the UPI app the backend names: the user has it.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).run {
            installPackage(PackageInfo().apply { packageName = "com.upi.app"; applicationInfo = ApplicationInfo().apply { packageName = "com.upi.app" } })
            setApplicationIcon("com.upi.app", BitmapDrawable(null, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)))
        }
        launch()
        tab("Explore").performClick()
        settle()
        compose.onAllNodesWithText("Watch Now")[0].performClick()
        settle()
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episodes").performClick()
        compose.onNodeWithText("Episode 6 (locked)").performClick()
        settle()
        compose.onAllNodesWithText("Episodes").assertCountEquals(0)
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun episodeSheetListsTheShowsEpisodesAndPlaysThePickedOne() {
        openShow("s4")
        compose.onNodeWithText("Episodes").performClick()
        compose.onNodeWithText("Episode 3").assertIsDisplayed()
        compose.onNodeWithText("Episode 4").performClick()
        settle()
        compose.onNodeWithText("Episode 4").assertIsDisplayed()
        compose.onAllNodesWithText("Episode 1").assertCountEquals(0)
    }

    // s5: 85 saved before (50 + 5 * 7); the backend's answer is shown; share opens the system share sheet.
    @Test
    fun bookmarkReachesTheBackendAndShareOpensTheShareSheet() {
        openShow("s5")
        compose.onNodeWithText("Save 85").performClick()
        settle()
        compose.onNodeWithText("Saved 86").performClick()
        settle()
        compose.onNodeWithText("Save 85").assertIsDisplayed()
        compose.onNodeWithText("Share").performClick()
        settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.action)
    }

    // The other tests watch shows too: a tall screen shows the whole Continue Watching grid.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun watchingAnEpisodePutsTheShowInContinueWatching() {
        openShow("s6")
        compose.onNodeWithText("Back").performClick()
        settle()
        tab("My List").performClick()
        settle()
        compose.onNodeWithText("Continue Watching").performClick()
        settle()
        compose.onNodeWithText("The Contract Bride").assertIsDisplayed()
    }

    // An unknown show's first page fails once: the feed shows an error with Retry, not a spinner that requests it again and again.
    @Test
    fun anUnknownShowEndsInAnErrorWithRetry() {
        openShow("s99")
        settle()
        compose.onNodeWithText("Something went wrong").assertIsDisplayed()
        compose.onNodeWithText("Retry").assertIsDisplayed()
    }

    // At the last episode's end a subscriber is offered the suggested shows (the backend's: the show's genre) before leaving.
    @Test
    @Config(application = PremiumActiveApplication::class, qualifiers = "w411dp-h1400dp")
    fun theLastEpisodesEndOffersTheSuggestedShows() {
        openShow("s1")
        compose.onNodeWithText("Episodes").performClick()
        compose.onNodeWithText("Episode 10", substring = true).performClick()
        settle()
        GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.getValue(0).run { clearMediaItems(); prepare() }
        settle()
        compose.onNodeWithText("Exit").assertIsDisplayed()
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        compose.onNodeWithText("The Contract Bride").assertIsDisplayed()
        compose.onAllNodesWithText("Cold Case Diaries").assertCountEquals(0)
        // Picking one plays it from its first episode.
        compose.onNodeWithText("Moonlit Vows").performClick()
        settle()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }
}
