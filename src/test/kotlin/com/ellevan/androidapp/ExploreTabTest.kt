package com.ellevan.androidapp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipeUp
import com.sun.net.httpserver.HttpServer
import android.os.Looper
import androidx.media3.common.Player
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.PlaybackController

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

    // The buttons' icons show on the dark page (white), Watch Now reads on the poster, and a like turns its icon red.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theButtonsIconsShowAndALikeTurnsItsIconRed() {
        val scenario = launch()
        tab("Explore").performClick()
        settle()
        fun centre(description: String): Int {
            lateinit var window: Bitmap
            scenario.onActivity { window = Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, Bitmap.Config.ARGB_8888)
                it.window.decorView.draw(Canvas(window)) }
            val box = compose.onAllNodesWithContentDescription(description, useUnmergedTree = true).onFirst().fetchSemanticsNode().boundsInWindow
            return window.getPixel(box.center.x.toInt(), box.center.y.toInt())
        }
        assertEquals(Color.WHITE, centre("Share"))
        assertEquals(Color.WHITE, centre("My List"))
        assertEquals(Color.WHITE, centre("Liked"))
        val contrast = contrastUnder(scenario, "Watch Now")
        assertTrue("Watch Now stands out from the poster as the titles do: $contrast", contrast > 0.4f)
        compose.onNodeWithText("${store.likeCount("s1", Store.contentId("s1", 1))}").performClick()
        settle()
        assertEquals(0xFFE53935.toInt(), centre("Liked"))
    }

    // The stand-in puts a "More like this" card (the fifth show's genre: Second Chance Summer, Golden Hour) after five shows.
    @Test
    fun swipingPastFiveItemsShowsTheMoreLikeThisCardWithItsShows() {
        openExplore()
        repeat(5) {
            compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.7f, endY = bottom * 0.2f) }
            settle()
        }
        compose.onNodeWithText("More like this").assertIsDisplayed()
        compose.onNodeWithContentDescription("Second Chance Summer").assertIsDisplayed()
        compose.onNodeWithContentDescription("Golden Hour").assertIsDisplayed()
        compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.7f, endY = bottom * 0.2f) }
        settle()
        compose.onNodeWithText("The Contract Bride").assertIsDisplayed()
    }

    // Robolectric plays no video: emptying and preparing the explore player ends its playback (STATE_ENDED), as a trailer's end does.
    private fun endTrailer() {
        GlobalContext.get().get<PlaybackController>().getPlayer().run { clearMediaItems(); prepare() }
        settle()
    }

    // The backend stores the watched mark (shows/watched); on its answer a user whose plan has ended (not trial-eligible) goes to
    // Watch Now: the show's episodes.
    @Test
    fun aTrailerPlayedToItsEndIsMarkedWatchedAndLeadsToWatchNow() {
        store.watched.remove("s1") // the class's other trailer end (the trial-eligible test) marks it too
        openExplore()
        runBlocking { GlobalContext.get().get<DataStoreManager>().saveUserState(UserState.NON_PREMIUM) }
        endTrailer()
        assertEquals(1, store.watched["s1"])
        compose.onNodeWithText("Episodes").assertIsDisplayed()
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
    }

    // A trial-eligible user (who has the UPI app the payment page names) goes to payment instead. The feed moves on to the
    // next show behind it, whose trailer doesn't start: Explore's player stays paused (the screen change drawn frame by
    // frame, as a device draws it while the backend answers).
    @Test
    fun aTrialEligibleUsersTrailerEndLeadsToPaymentWithExplorePaused() {
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).run {
            installPackage(PackageInfo().apply { packageName = "com.upi.app"; applicationInfo = ApplicationInfo().apply { packageName = "com.upi.app" } })
            setApplicationIcon("com.upi.app", BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        }
        openExplore()
        runBlocking { GlobalContext.get().get<DataStoreManager>().saveUserState(UserState.TRIAL_ELIGIBLE) }
        val player = GlobalContext.get().get<PlaybackController>().getPlayer()
        var played = false
        player.playWhenReady = true
        compose.mainClock.autoAdvance = false
        player.run { clearMediaItems(); prepare() }
        player.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { played = played || playWhenReady }
        })
        repeat(12) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeByFrame() }
        compose.mainClock.autoAdvance = true
        settle()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
        assertFalse(played || player.playWhenReady)
    }

    @Test
    fun aServerErrorShowsRetryWhichReloadsTheFeed() {
        server.stop(0)
        openExplore()
        server = Backend.start(port, store)
        compose.onNodeWithText("Something went wrong Please try again").assertIsDisplayed()
        compose.onNodeWithText("Retry").performClick()
        settle()
        compose.onNodeWithText("The Hidden Heir").assertIsDisplayed()
    }

    companion object {
        private val store = Store()
        private lateinit var server: HttpServer
        private var port = 0

        @JvmStatic @BeforeClass
        fun ownBackend() {
            server = Backend.start(0, store)
            port = server.address.port
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:$port/")
        }
    }
}
