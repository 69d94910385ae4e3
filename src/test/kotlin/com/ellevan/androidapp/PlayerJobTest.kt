package com.ellevan.androidapp

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsSelected
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.DeeplinkResolver
import story.tv.drama.reels.core.data.HttpClientFactory
import unnamed.PlayerPoolManager

/** A subscriber whose plan is active (PREMIUM_ACTIVE, the backend's subscriber): every episode plays. */
class PremiumActiveApplication : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L, userState = UserState.PREMIUM_ACTIVE.ordinal, jwtToken = "jwt-premium") }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/**
 * The episode player through MainActivity (a backend stand-in of its own, whose watched marks, likes and list entries each test
 * starts without): a show's deeplink opens it on the show's episodes, back leaves it, an ended episode moves to the next; pause
 * and seek, like and quality; Watch Now opens it for a user without a plan, whose locked episodes lead to payment, and on the
 * episode Explore shows; the episode sheet, the bookmark and share; an episode played to its end is marked watched (Continue
 * Watching, which resumes there); a subscriber's last episode ends in the suggested shows.
 */
@Config(application = LoggedInApplication::class)
class PlayerJobTest : MainActivityTest() {
    @Before
    fun nothingWatched() {
        store.watched.clear(); store.likes.clear(); store.myList.clear()
    }

    private fun player(index: Int) = GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.getValue(index)

    // Robolectric plays no video (the stand-in's URLs fail): emptying and preparing a page's pooled player ends its playback
    // (STATE_ENDED), as a finished episode does.
    private fun endEpisode(index: Int) = player(index).run { clearMediaItems(); prepare() }

    // What a person sees: a page the list has left may stay composed, off screen.
    private fun onScreen(matcher: SemanticsMatcher): List<SemanticsNodeInteraction> =
        compose.onAllNodes(matcher).let { all -> (0 until all.fetchSemanticsNodes().size).map { all[it] }.filter { it.isDisplayed() } }

    private fun shown(text: String) = onScreen(hasText(text)).isNotEmpty()

    private fun back() = onScreen(hasContentDescription("Back")).single().performClick()

    private fun openShow(showId: String) = run {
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
        back()
        settle()
        compose.onAllNodesWithText("Share").assertCountEquals(0)
        compose.onAllNodesWithText("Moonlit Vows").assertCountEquals(0)
        // The logged-in user lands on home, not on the entry screen the NavHost starts at.
        compose.onAllNodesWithText("Enter your mobile number").assertCountEquals(0)
        tab("Home").assertIsSelected()
    }

    @Test
    fun endOfAnEpisodeMovesToTheNext() {
        openShow("s3")
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        endEpisode(0)
        settle()
        compose.onNodeWithText("Episode 2").assertIsDisplayed()
        assertFalse(shown("Episode 1"))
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
        settle()
        compose.onNodeWithText("Episode 6").performClick()
        settle()
        compose.onAllNodesWithText("Episodes").assertCountEquals(0)
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun episodeSheetListsTheShowsEpisodesAndPlaysThePickedOne() {
        openShow("s4")
        compose.onNodeWithText("Episodes").performClick()
        settle()
        compose.onNodeWithText("Episode 3").assertIsDisplayed()
        compose.onNodeWithText("Episode 4").performClick()
        settle()
        compose.onNodeWithText("Episode 4").assertIsDisplayed()
        assertFalse(shown("Episode 1"))
    }

    // s5: 85 saved before (50 + 5 * 7), the My List button's count; the backend's answer is shown; share opens the system
    // share sheet.
    @Test
    fun bookmarkReachesTheBackendAndShareOpensTheShareSheet() {
        openShow("s5")
        compose.onNodeWithText("85").performClick()
        settle()
        compose.onNodeWithText("86").performClick()
        settle()
        compose.onNodeWithText("85").assertIsDisplayed()
        compose.onNodeWithText("Share").performClick()
        settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.action)
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun watchingAnEpisodePutsTheShowInContinueWatching() {
        openShow("s6")
        endEpisode(0)
        settle()
        back()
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
        settle()
        compose.onNodeWithText("Episode 10").performClick()
        settle()
        // The page of episode 10 plays on the pool's player of that episode.
        endEpisode(9)
        settle()
        compose.onNodeWithText("Exit").assertIsDisplayed()
        compose.onNodeWithText("Moonlit Vows").assertIsDisplayed()
        compose.onNodeWithText("The Contract Bride").assertIsDisplayed()
        compose.onAllNodesWithText("Cold Case Diaries").assertCountEquals(0)
        // Picking one plays it from its first episode, with the sheet closed.
        compose.onNodeWithText("Moonlit Vows").performClick()
        settle()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        compose.onAllNodesWithText("Exit").assertCountEquals(0)
    }

    // The centre controls pause and resume the page's player; forward and rewind move it by 10 s.
    @Test
    fun pauseAndSeekChangePlayback() {
        openShow("s7")
        compose.onNodeWithContentDescription("Pause").performClick()
        settle()
        assertFalse(player(0).playWhenReady)
        compose.onNodeWithContentDescription("Play").assertIsDisplayed()
        compose.onNodeWithContentDescription("Forward").performClick()
        settle()
        assertEquals(10_000L, player(0).currentPosition)
        compose.onNodeWithContentDescription("Rewind").performClick()
        settle()
        assertEquals(0L, player(0).currentPosition)
    }

    // The centre controls and the side column show on the dark page, each in its art's colour; Pause turns the centre control
    // into Play.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theControlsShowOnThePageAndPauseChangesTheCentreControl() {
        val scenario = openShow("s7")
        fun centre(description: String): Int {
            lateinit var window: Bitmap
            scenario.onActivity { window = Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, Bitmap.Config.ARGB_8888)
                it.window.decorView.draw(Canvas(window)) }
            val all = compose.onAllNodes(hasContentDescription(description), useUnmergedTree = true)
            val box = (0 until all.fetchSemanticsNodes().size).map { all[it] }.first { it.isDisplayed() }.fetchSemanticsNode().boundsInWindow
            return window.getPixel(box.center.x.toInt(), box.center.y.toInt())
        }
        assertEquals(0xFF42A5F5.toInt(), centre("Rewind"))
        assertEquals(0xFFFFEE58.toInt(), centre("Pause"))
        assertEquals(0xFFFFA726.toInt(), centre("Forward"))
        for (icon in listOf("Liked", "My List", "Episodes", "Share")) assertEquals(icon, Color.WHITE, centre(icon))
        compose.onNodeWithContentDescription("Pause").performClick()
        settle()
        assertEquals(0xFF66BB6A.toInt(), centre("Play"))
    }

    // The side column's like reaches the backend and shows its count; the quality settings (the stand-in's data-saver
    // experiment shows them) open the quality sheet, whose pick limits the player's resolution.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun likeAndQualityReachTheViewModel() {
        // The stand-in's data-saver experiment, as the home screen stores it on its first fetch.
        runBlocking { GlobalContext.get().get<InsertExperimentsUseCase>().insertExperimentsToDb(listOf(UserExperimentDto("data_saver_mode_android", 2))) }
        openShow("s8")
        val likes = Store().likeCount("s8", Store.contentId("s8", 1))
        compose.onNodeWithText("$likes").performClick()
        settle()
        compose.onNodeWithText("${likes + 1}").assertIsDisplayed()
        compose.onNodeWithContentDescription("Settings").performClick()
        settle()
        compose.onNodeWithText("Data Saver").performClick()
        settle()
        compose.onAllNodesWithText("Video Quality").assertCountEquals(0)
        assertEquals(480, (player(0).trackSelector as DefaultTrackSelector).parameters.maxVideoHeight)
    }

    // Explore shows a show watched to episode 3 at its episode 4: Watch Now opens the player there.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun watchNowOnALaterEpisodeOpensThatEpisode() {
        store.watched["s1"] = 3
        launch()
        tab("Explore").performClick()
        settle()
        compose.onAllNodesWithText("Watch Now")[0].performClick()
        settle()
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        compose.onNodeWithText("Episode 4").assertIsDisplayed()
        assertFalse(shown("Episode 1"))
    }

    // A show watched to episode 3 resumes there from the Continue Watching tab.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun continueWatchingResumesAtItsEpisode() {
        store.watched["s9"] = 3
        launch()
        tab("My List").performClick()
        settle()
        compose.onNodeWithText("Continue Watching").performClick()
        settle()
        compose.onNodeWithText("Golden Hour").performClick()
        settle()
        compose.onNodeWithText("Episode 3").assertIsDisplayed()
        assertFalse(shown("Episode 1"))
    }

    // A 10-episode show's sheet has one page header, of its ten episodes.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun aTenEpisodeShowsSheetHasOnePageHeader() {
        openShow("s1")
        compose.onNodeWithText("Episodes").performClick()
        settle()
        compose.onNodeWithText("1-10").assertIsDisplayed()
        compose.onAllNodesWithText("11-10").assertCountEquals(0)
    }

    // A user without a plan is given the free episodes (1 to 5) only: the end of the last leads to payment, nothing of Episode 6
    // plays, and the show isn't marked completed; Back from the payment returns to Episode 5.
    @Test
    @Config(application = NonPremiumApplication::class, qualifiers = "w411dp-h1400dp")
    fun aUserWithoutAPlanLandsOnPaymentAfterTheFreeEpisodesAndBackReturnsToTheLast() {
        val scenario = openShow("s3/4")
        compose.onNodeWithText("Episode 4").assertIsDisplayed()
        endEpisode(3)
        settle()
        compose.onNodeWithText("Episode 5").assertIsDisplayed()
        endEpisode(4)
        settle()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
        assertFalse(shown("Episode 6"))
        assertFalse(GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.containsKey(5))
        assertFalse("s3" in store.completed)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        assertTrue(shown("Episode 5"))
        assertFalse(shown("Episode 4"))
    }

    @Test
    @Config(application = PremiumActiveApplication::class, qualifiers = "w411dp-h1400dp")
    fun aSubscriberPlaysOnIntoTheLockedEpisodes() {
        openShow("s3/5")
        compose.onNodeWithText("Episode 5").assertIsDisplayed()
        endEpisode(4)
        settle()
        compose.onNodeWithText("Episode 6").assertIsDisplayed()
        assertFalse(shown("Episode 5"))
    }

    // A deeplink to a locked episode leads to payment; Back from there returns to the show's player (its free episodes),
    // which its Back leaves.
    @Test
    @Config(application = NonPremiumApplication::class)
    fun aLockedEpisodesDeeplinkLeadsToPaymentAndBackLeavesIt() {
        val scenario = launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://shows/s1/6")))
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onAllNodesWithText("Choose Your Premium Plan").assertCountEquals(0)
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
        back()
        settle()
        compose.onAllNodesWithText("Share").assertCountEquals(0)
        tab("Home").assertIsSelected()
    }

    companion object {
        private val store = Store()

        @JvmStatic @BeforeClass
        fun ownBackend() {
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${Backend.start(0, store).address.port}/")
        }
    }
}

