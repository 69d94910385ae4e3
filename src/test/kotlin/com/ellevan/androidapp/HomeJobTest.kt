/*
 * Drives the home tab through MainActivity under Robolectric: section listing and paging to the
 * end, pull-to-refresh, category chips, banner and See all navigation, offline start and a later
 * connection loss, the one-time popup, the notification strip and the card images. The class
 * passes online = false, so the app starts with no connection, and each test that needs data calls
 * StartRunner.online() before launching. Most tests go through home(), which launches and
 * dismisses the "Not now" popup first. Several use a tall screen so that every section composes at
 * once and can be checked without scrolling.
 */
package com.ellevan.androidapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotSelected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Test
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertNotEquals
import kotlin.math.abs

/** A subscriber (the backend's "jwt-premium"). */
class HomeSubscriberApplication : StoryTvApplication() {
    /**
     * Writes userId 1 and the "jwt-premium" token into user_prefs.pb before super.onCreate(), so
     * anything that reads that file while the app starts already finds a stored session.
     */
    override fun onCreate() {
        runBlocking {
            // The DataStore's scope gets its own Job so it can be cancelled and joined once the
            // write is done; DataStore allows only one active instance per file, and this instance
            // must be gone before the app opens its own.
            val job = Job()
            // updateData suspends until the copy is written, and runBlocking holds onCreate until
            // then.
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 1L, jwtToken = "jwt-premium") }
            job.cancelAndJoin()
        }
        // super.onCreate() comes last so the app starts with the session already on disk.
        super.onCreate()
    }
}

/** Issue 16's jobs: the home tab of a logged-in user, through MainActivity, against the backend stand-in. */
@Config(application = LoggedInApplication::class)
class HomeJobTest : MainActivityTest(online = false) {
    /**
     * The feed is the one node that both supports scroll-to-node and has a vertical scroll range;
     * onNode fails if more than one node matches, so the match must stay unique.
     */
    private fun feed() = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    /**
     * Launches, taps "Not now" to close the popup that opens on cold start, and returns the
     * ActivityScenario for tests that draw the window or press back.
     */
    private fun home() = launch().also { compose.onNodeWithText("Not now").performClick(); settle() }

    @Test
    fun firstOpenListsSectionsAndPagesAllDramas() {
        StartRunner.online()
        home()
        // performScrollToNode scrolls the lazy feed until a matching item is composed; the settles
        // between steps let the next page of All Dramas load before the scroll for the end marker.
        feed().performScrollToNode(hasText("Trending Now"))
        compose.onNodeWithText("Trending Now").assertIsDisplayed()
        feed().performScrollToNode(hasText("All Dramas"))
        settle()
        feed().performScrollToNode(hasText("You have reached the end"))
        settle()
        compose.onNodeWithText("You have reached the end").assertIsDisplayed()
    }

    // The show posters on screen, by title (each section draws its shows with their titles as descriptions).
    private fun postersOnScreen() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.ContentDescription] }.filter { it in SHOWS }.sorted()

    // A tall screen composes every section at once, the gradient-backed ones too.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun pullToRefreshReloadsEverySectionWithItsShows() {
        StartRunner.online()
        home()
        // The titles are sorted, so the comparison after the refresh ignores their order and
        // checks only that the same titles, repeats included, come back.
        val before = postersOnScreen()
        assertTrue("sections show their shows", before.isNotEmpty())
        // Starting 10 px below the feed's top and dragging to its bottom pulls the list down past
        // its start, which triggers the refresh.
        feed().performTouchInput { swipeDown(startY = top + 10f, endY = bottom) }
        settle()
        assertEquals(before, postersOnScreen())
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun aChosenCategoryIsHighlightedAndStaysChosenAfterAShowFromItIsClosed() {
        StartRunner.online()
        val scenario = home()
        tab("Thriller").performClick()
        settle()
        tab("Thriller").assertIsSelected()
        tab("Romance").assertIsNotSelected()
        // Moonlit Vows is absent under Thriller, so the list is filtered; the same check after
        // going back shows the filter was kept, not only the chip's highlight.
        compose.onAllNodesWithContentDescription("Moonlit Vows").assertCountEquals(0)
        compose.onNodeWithContentDescription("Shadow Protocol").performClick()
        settle()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        // Back goes through the dispatcher, as a system back press does, and closes the show page.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        tab("Thriller").assertIsSelected()
        compose.onNodeWithContentDescription("Shadow Protocol").assertExists()
        compose.onAllNodesWithContentDescription("Moonlit Vows").assertCountEquals(0)
    }

    @Test
    fun bannerOpensItsShow() {
        StartRunner.online()
        home()
        // onAllNodesWithTag with onFirst does not fail when more than one node carries the tag, as
        // onNodeWithTag would.
        compose.onAllNodesWithTag("banner").onFirst().performClick()
        settle()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
    }

    @Test
    fun seeAllOpensTheSectionsList() {
        StartRunner.online()
        home()
        compose.onAllNodesWithText("See all").onFirst().performClick()
        settle()
        // With no See all links and no Home tab left, the section's list has opened as a screen of
        // its own.
        compose.onAllNodesWithText("See all").assertCountEquals(0)
        tab("Home").assertDoesNotExist()
    }

    // A See all card's title stands out from the page (the card's own text, not its poster).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun seeAllTitlesAreReadable() {
        StartRunner.online()
        val scenario = home()
        feed().performScrollToNode(hasText("Trending Now"))
        // The See all beside Trending Now (the first, Continue Watching's, lists nothing for this user).
        val row = compose.onNodeWithText("Trending Now").fetchSemanticsNode().boundsInWindow.center.y
        compose.onAllNodesWithText("See all").filter(SemanticsMatcher("beside Trending Now") { abs(it.boundsInWindow.center.y - row) < 20 }).onFirst().performClick()
        settle()
        val contrast = contrastUnder(scenario, "The Hidden Heir", unmerged = true)
        assertTrue("the card's title stands out from the page: $contrast", contrast > 0.5f)
    }

    @Test
    fun offlineShowsNoInternetUntilRetryOnline() {
        // Without StartRunner.online() the app starts offline, and Retry while still offline
        // brings the message back; once online, the message goes and the Thriller category
        // appears.
        launch()
        compose.onNodeWithText("No internet connection").assertIsDisplayed()
        compose.onNodeWithText("Retry").performClick()
        settle()
        compose.onNodeWithText("No internet connection").assertIsDisplayed()
        StartRunner.online()
        settle()
        compose.onAllNodesWithText("No internet connection").assertCountEquals(0)
        tab("Thriller").assertExists()
    }

    // A connection lost after the first load is reported only once it stays lost (3 s).
    @Test
    fun aLaterLossShowsNoInternetOnceItLasts() {
        StartRunner.online()
        home()
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!
        // A new ShadowNetworkCapabilities carries no capabilities, so setting it on the active
        // network and passing it to every registered callback reads as a lost connection.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        // One second on the compose clock is less than the 3 s wait, so no message shows yet; the
        // main looper then idles 3 s to run the delay before the message.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onAllNodesWithText("No internet connection").assertCountEquals(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle()
        compose.onNodeWithText("No internet connection").assertIsDisplayed()
    }

    @Test
    fun suggestedPopupShowsOnceOnColdStart() {
        // The popup shows on launch; after it is closed, leaving for Explore and coming back must
        // not show it again in the same run.
        StartRunner.online()
        launch()
        compose.onNodeWithText("Not now").assertIsDisplayed().performClick()
        settle()
        compose.onAllNodesWithText("Not now").assertCountEquals(0)
        tab("Explore").performClick()
        settle()
        tab("Home").performClick()
        settle()
        compose.onAllNodesWithText("Not now").assertCountEquals(0)
    }

    @Test
    @Config(application = HomeSubscriberApplication::class)
    fun deniedNotificationShowsTheStripAndTheLogoStaysOnHome() {
        // POST_NOTIFICATIONS is denied before launch, so the strip shows; the subscriber session
        // comes from HomeSubscriberApplication, set by this test's Config.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        StartRunner.online()
        home()
        compose.onNodeWithText("Turn on notifications to hear about new episodes.").assertIsDisplayed()
        // The first commit names no destination for the logo's tap.
        compose.onNodeWithContentDescription("Logo").performClick()
        settle()
        // No "Cancel subscription" after the tap while the strip is still shown means the logo tap
        // left the user on home.
        compose.onAllNodesWithText("Cancel subscription").assertCountEquals(0)
        compose.onNodeWithText("Turn on notifications to hear about new episodes.").assertIsDisplayed()
    }

    // The cards show their shows' images (the stand-in's placeholders: one colour a show): two shows' cards differ.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h1400dp")
    fun cardsShowTheirShowsImages() {
        StartRunner.online()
        val scenario = home()
        // The whole window is drawn once into a bitmap, and colours are then read from it at the
        // cards' window bounds.
        lateinit var window: Bitmap
        scenario.onActivity { a -> window = Bitmap.createBitmap(a.window.decorView.width, a.window.decorView.height, Bitmap.Config.ARGB_8888)
            a.window.decorView.draw(Canvas(window)) }
        // Two cards side by side in one row (Trending Now's first two shows), each its centre's colour.
        fun cards(show: String) = compose.onAllNodesWithContentDescription(show, useUnmergedTree = true).fetchSemanticsNodes().map { it.boundsInWindow }
        // Pairs a Hidden Heir card with a Moonlit Vows card that has the same top edge, so both
        // sit in one row; firstNotNullOf throws if no such pair exists.
        val (a, b) = cards("The Hidden Heir").firstNotNullOf { a -> cards("Moonlit Vows").firstOrNull { it.top == a.top }?.let { a to it } }
        fun colour(card: Rect) = window.getPixel(card.center.x.toInt(), card.center.y.toInt())
        // Different centre colours show that each card draws its own show's image.
        assertNotEquals(colour(a), colour(b))
    }
}

/** The backend stand-in's shows. */
private val SHOWS = listOf("The Hidden Heir", "Moonlit Vows", "Cold Case Diaries", "Return of the King's Guard", "Second Chance Summer",
    "The Contract Bride", "Shadow Protocol", "Kitchen Kingdom", "Golden Hour", "Beneath the Mask", "Starlight Academy",
    "The Last Emperor's Daughter")
