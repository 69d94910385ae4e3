package com.ellevan.androidapp

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.ellevan.androidapp.core.feature.notification.StoryTvNotificationMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pellalix.kmpnotifier.firebase.MyFirebaseMessagingService
import com.storymax.reels.shorts.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.DeeplinkResolver
import unnamed.ImpressionTracker
import unnamed.PlayerPoolManager
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import unnamed.NeuronetStart

/** Issue 22's jobs through the program's entry points (its messaging services, MainActivity), against a backend whose store the tests read. */
@Config(application = LoggedInApplication::class)
class SignalsJobTest : MainActivityTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun <T> stored(key: DataStoreKey<T>) = runBlocking { GlobalContext.get().get<DataStoreManager>().getData(key) }
    private fun posted(route: String) = synchronized(store.analyticsEvents) { store.analyticsEvents.map { it.toString() }.filter { it.startsWith("$route ") } }
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    // A sandbox of its own (another instrumentation config): view models of activities that earlier tests left open
    // would collect the same static token flow, against their stopped Koin.
    @Test
    @Config(instrumentedPackages = ["com.ellevan.androidapp.tokenjob"])
    fun newPushTokenIsStoredAndPosted() {
        launch()
        Robolectric.setupService(StoryTvNotificationMessagingService::class.java).onNewToken("token-22")
        settle()
        assertEquals("token-22", stored(DataStoreKey.FCM_TOKEN))
        assertTrue(posted("analytic/ids").any { "token-22" in it })
    }

    @Test
    fun dismissingANotificationIsTracked() {
        launch()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(StoryTvNotificationMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            mapOf("push_from" to "moengage", "renderLocally" to "true", "gcm_campaign_id" to "camp-22", "title" to "New episode", "body" to "Watch")
                .forEach { (k, v) -> putString(k, v) }
        }))
        settle()
        notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "New episode" }.deleteIntent.send()
        settle()
        // Uploaded at the batch size, else still in the SDK's store.
        val stored = runBlocking { NeuronetStart.koin.get<unnamed.EventStore>().fetchEvents(100_000).getOrThrow() }
        assertTrue(stored.any { it.second.type == "notification_dismiss" && it.second.payload["app_sub_source_v2"] == "camp-22" } ||
            posted("events").any { "notification_dismiss" in it && "camp-22" in it })
    }

    // A two-button push (type 2): its button is drawn as the button, its secondary button as the header.
    @Test
    fun twoButtonPushShowsEachButtonInItsPlace() {
        launch()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(StoryTvNotificationMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            mapOf("type" to "2", "title" to "Two buttons", "body" to "Watch", "button" to """{"tit":"Play"}""", "secondaryButton" to """{"tit":"Today only"}""")
                .forEach { (k, v) -> putString(k, v) }
        }))
        settle()
        val views = notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Two buttons" }.bigContentView.apply(app, FrameLayout(app))
        assertEquals("Play", views.findViewById<TextView>(R.id.custom_1_notif_button_1)?.text.toString())
        assertEquals("Today only", views.findViewById<TextView>(R.id.custom_1_notif_Header)?.text.toString())
    }

    @Test
    fun exitPopupSendsTheQueuedImpressions() {
        val scenario = launch()
        unnamed.ImpressionTracker.track(unnamed.ImpressionEventDetails("Home", "s1", "The Hidden Heir", "Drama", "", "0", "sec-1", "home", 0L))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithText("Are you sure you want to exit?").assertExists()
        assertTrue(posted("impression").any { "s1" in it })
    }

    @Test
    @Config(application = StoryTvApplication::class)
    fun globalConfigIsFetchedAtStartAndApplied() {
        launch()
        assertEquals(2, stored(DataStoreKey.GOOGLE_SIGN_IN_VARIANT))
    }

    // Robolectric plays no video: the pooled player is moved to 12 s, as playing would. Back stops the episode (the stopped beat).
    @Test
    fun playingAnEpisodeSendsHeartbeatsWithItsPosition() {
        val earlier = posted("heartbeat").size
        launch(Intent(app, MainActivity::class.java).setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://shows/s1")))
        GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex.getValue(0).seekTo(12_000)
        compose.mainClock.advanceTimeBy(10_000)
        settle()
        val beat = posted("heartbeat").drop(earlier).single()
        assertTrue(beat, "\"shId\":\"s1\"" in beat && "\"pbTime\":12" in beat && "\"ssnId\":\"playing\"" in beat)
        compose.onNodeWithContentDescription("Back").performClick()
        settle()
        assertTrue(posted("heartbeat").last().contains("\"ssnId\":\"stopped\""))
    }

    // Explore's Watch Now opens the player on Episode 1; Back sends its stopped beat, none for an episode that never showed.
    @Test
    fun backFromAWatchNowPlayerStopsOnlyTheShownEpisode() {
        val earlier = posted("heartbeat").size
        launch()
        tab("Explore").performClick()
        settle()
        compose.onAllNodesWithText("Watch Now")[0].performClick()
        settle()
        compose.onNodeWithText("Episode 1").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").performClick()
        settle()
        val stopped = posted("heartbeat").drop(earlier).filter { "\"ssnId\":\"stopped\"" in it }
        assertEquals(listOf("1"), stopped.map { it.substringAfter("\"cntId\":\"").substringBefore('"') })
    }

    // Episode 4 picked in the sheet while Episode 1 plays: Episode 1 sends its stopped beat, Episode 4's beats name it and its source.
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun pickingAnotherEpisodeNamesItInTheBeats() {
        val earlier = posted("heartbeat").size
        val scenario = launch(Intent(app, MainActivity::class.java).setData(Uri.parse("${GlobalContext.get().get<DeeplinkResolver>().scheme}://shows/s1")))
        val players = GlobalContext.get().getScope("episode_player_scope").get<PlayerPoolManager>().playersByIndex
        players.getValue(0).seekTo(12_000)
        compose.mainClock.advanceTimeBy(10_000)
        settle()
        compose.onNodeWithText("Episodes").performClick()
        settle()
        compose.onNodeWithText("Episode 4").performClick()
        settle()
        players.getValue(3).seekTo(20_000)
        settle()
        compose.mainClock.advanceTimeBy(10_000)
        settle()
        val beats = posted("heartbeat").drop(earlier)
        scenario.close()
        assertTrue(beats.toString(), beats.any { "\"cntId\":\"1\"" in it && "\"ssnId\":\"stopped\"" in it })
        val last = beats.last()
        assertTrue(last, "\"cntId\":\"4\"" in last && "\"pbTime\":20" in last && "\"ssnId\":\"playing\"" in last && "\"secId\":\"null\"" !in last)
    }

    // Home scrolled down through All Dramas (and the mixed Collections) and back up to the Romance row: the exit popup posts
    // each seen show once a section (the Romance row's once each time it comes on screen), All Dramas' at their places in the feed.
    @Test
    fun homeImpressionsArePostedOnceAShow() {
        ImpressionTracker.pendingEvents.clear()
        val earlier = posted("impression").size
        val scenario = launch()
        if (compose.onAllNodesWithText("Not now").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Not now").performClick()
        val feed = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        feed.performScrollToNode(hasContentDescription("The Contract Bride"))
        settle()
        // The Romance row (G2) on screen: each of its shows is queued once.
        assertEquals(listOf("s1", "s2", "s6"), ImpressionTracker.pendingEvents.filter { it.sectionId == "romance" }.map { it.dramaId }.sorted())
        feed.performScrollToNode(hasText("Thrillers"))
        settle()
        feed.performScrollToNode(hasText("All Dramas"))
        settle()
        feed.performScrollToNode(hasText("You have reached the end"))
        settle()
        feed.performScrollToNode(hasText("Collections"))
        settle()
        feed.performScrollToNode(hasContentDescription("Comedy"))
        settle()
        feed.performScrollToIndex(0)
        feed.performScrollToNode(hasText("Thrillers"))
        settle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithText("Are you sure you want to exit?").assertExists()
        val seen = posted("impression").drop(earlier).flatMap { Json.parseToJsonElement(it.substringAfter(' ')).jsonObject.getValue("items").jsonArray }
            .map { it.jsonObject.let { o -> listOf("sectionId", "dramaId", "posId").map { k -> o.getValue(k).jsonPrimitive.content } } }
        fun of(section: String) = seen.filter { it[0] == section }.map { it[1] to it[2] }
        assertEquals((12 downTo 1).mapIndexed { i, n -> "s$n" to "$i" }.sortedBy { it.first }, of("new").sortedBy { it.first })
        // The row's reported set goes with it: back on screen, its shows are queued again.
        assertTrue(of("romance").size > 3)
        assertEquals(listOf("action", "comedy", "drama", "romance", "thriller"), of("mixed").map { it.first }.sorted())
    }

    @Test
    @Config(application = StoryTvApplication::class)
    fun notificationMessageToTheNotifierServiceIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Hello"); putString("gcm.n.body", "From the notifier") }))
        Thread.sleep(500)
        assertTrue(notifications().any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Hello" })
    }

    // A user who logged in earlier: the SDK's config, which its uploads take their ids' user from, has the user's id (42), not 0.
    // (The SDK's modules are objects, so under test its sync manager keeps the first started application's config.)
    @Test
    fun neuronetStartsForTheStoredUser() = assertEquals("42", NeuronetStart.koin.get<NeuronetConfig>().userId)

    companion object {
        private val store = Store()

        @JvmStatic @BeforeClass
        fun ownBackend() {
            val server = Backend.start(0, store)
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        }
    }
}
