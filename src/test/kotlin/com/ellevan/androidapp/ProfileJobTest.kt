package com.ellevan.androidapp

import android.content.ClipboardManager
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.freshchat.consumer.sdk.Freshchat
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer

/** A user who logged in earlier with the given JWT (user id and token in the preferences file). */
open class JwtUserApplication(private val jwt: String) : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 1L, jwtToken = jwt) }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/** The backend's seeded subscriber: an active autopay plan and two orders. */
class SubscriberApplication : JwtUserApplication("jwt-premium")
class PlainUserApplication : JwtUserApplication("jwt-plain")

/** Issue 20's jobs on the Profile tab, through MainActivity against the backend stand-in. */
@Config(application = PlainUserApplication::class)
class ProfileJobTest : MainActivityTest() {
    private fun backend(path: String, jwt: String): String {
        val url = URL(System.getProperty(HttpClientFactory.BASE_URL_PROPERTY) + path)
        return (url.openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $jwt")
            inputStream.bufferedReader().readText()
        }
    }

    private fun profileRow(label: String) {
        tab("Profile").performClick()
        settle()
        compose.onNodeWithText(label).performScrollTo().performClick()
        settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileTextIsReadableOnItsBackground() {
        val scenario = launch()
        tab("Profile").performClick()
        settle()
        // The window drawn as a device shows it; the label's box holds its text and the page behind it.
        val contrast = contrastUnder(scenario, "ID: 1")
        assertTrue("the label's text stands out from the page: $contrast", contrast > 0.5f)
    }

    @Test
    fun deleteAccountRemovesItAndReturnsToEntry() {
        launch()
        profileRow("Delete Account")
        compose.onAllNodesWithText("Delete").onLast().performClick()
        settle()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        assertTrue(backend("userservice/v1/profile", "jwt-plain").contains("\"id\":0"))
    }

    @Test
    @Config(application = SubscriberApplication::class)
    fun subscriberCancelsPlan() {
        launch()
        profileRow("Subscription Settings")
        // The active plan's card, its autopay running.
        compose.onNodeWithText("Premium Plan").assertIsDisplayed()
        compose.onNodeWithText("Autopay cancelled").assertDoesNotExist()
        compose.onNodeWithText("Cancel subscription").performScrollTo().performClick()
        settle()
        // Keeping the plan says so and goes back to Profile.
        compose.onNodeWithText("Keep plan").performClick()
        settle()
        assertEquals("Your plan continues", (ShadowToast.getLatestToast().view as TextView).text)
        compose.onNodeWithText("Subscription Settings").performScrollTo().performClick()
        settle()
        compose.onNodeWithText("Cancel subscription").performScrollTo().performClick()
        settle()
        compose.onNodeWithText("Cancel plan").performClick()
        settle()
        // The plan runs 30 days from the backend's start: the cancel page tells the days left.
        compose.onNodeWithText("You still have 30 days left on your plan.").assertIsDisplayed()
        compose.onNodeWithText("Too expensive").performClick()
        compose.onNodeWithText("Cancel plan").performClick()
        settle()
        assertTrue(backend("userservice/v1/profile/subscription", "jwt-premium").contains("\"subStat\":\"PREMIUM_MANDATE_CANCELED\""))
        // Back on the page, the card tells the autopay is cancelled, with its end and Renew Now; cancelling is offered no more.
        profileRow("Subscription Settings")
        compose.onNodeWithText("Autopay cancelled").assertIsDisplayed()
        compose.onNodeWithText("Show access valid till:").assertIsDisplayed()
        compose.onNodeWithText("Cancel subscription").assertDoesNotExist()
    }

    @Test
    @Config(application = SubscriberApplication::class)
    fun transactionHistoryListsOrdersAndCopiesAnId() {
        launch()
        profileRow("Transaction History")
        compose.onNodeWithText("ID: order-1002").assertIsDisplayed()
        compose.onAllNodesWithText("09/10/25", substring = true)[0].assertIsDisplayed()
        compose.onNodeWithText("ID: order-1001").performClick()
        settle()
        val clipboard = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("order-1001", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Transaction ID copied", (ShadowToast.getLatestToast().view as TextView).text)
    }

    @Test
    fun userWithoutPlanIsOfferedNoCancel() {
        launch()
        profileRow("Subscription Settings")
        compose.onNodeWithText("Contact us").assertIsDisplayed()
        compose.onNodeWithText("Cancel subscription").assertDoesNotExist()
    }

    // A user who never paid is answered as one (trial eligible): Home offers the trial, not a renewal, and Subscription
    // Settings shows no lapsed plan.
    @Test
    fun userWhoNeverPaidIsOfferedTheTrialAndNoLapsedPlan() {
        launch()
        compose.onAllNodesWithText("Renew Plan").assertCountEquals(0)
        compose.onAllNodesWithText("Start Trial").onFirst().assertExists()
        profileRow("Subscription Settings")
        compose.onNodeWithText("Contact us").assertIsDisplayed()
        compose.onNodeWithText("Autopay cancelled").assertDoesNotExist()
        compose.onNodeWithText("Show access expired on:").assertDoesNotExist()
    }

    @Test
    @Config(application = SubscriberApplication::class)
    fun subscriptionSettingsContactUsSetsUpChatBeforeItOpens() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Freshchat.resetUser(context)
        launch()
        profileRow("Subscription Settings")
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        settle()
        assertEquals("9123456789", Freshchat.getInstance(context).user.phone)
        val shown = Freshchat.conversationsShown
        compose.onNodeWithText("Contact").performClick()
        settle()
        assertEquals(shown + 1, Freshchat.conversationsShown)
    }

    // The subscriber's chat (the plain user's account is gone once Delete Account ran).
    @Test
    @Config(application = SubscriberApplication::class)
    fun helpAndSupportSetsUpChatAndSendsRestoreId() {
        launch()
        profileRow("Help & Support")
        val user = Freshchat.getInstance(ApplicationProvider.getApplicationContext()).user
        assertEquals("9123456789", user.phone)
        assertTrue(backend("userservice/v1/freshdesk/getdetails", "jwt-premium").contains("\"rid\":\"${user.restoreId}\""))
    }

    // Two users one after the other on one phone: each one's Help & Support chat has their phone and restore id, the
    // backend holds it as theirs, and the first user's comes back after the second's. Two new numbers: a logout at the
    // backend would leave the seed subscriber out for the other tests.
    @Test
    @Config(application = StoryTvApplication::class)
    fun eachUserGetsTheirOwnChatAfterAnotherLogsOut() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Freshchat.resetUser(context)
        launch()
        fun visit(number: String): String {
            login(number)
            profileRow("Help & Support")
            val user = Freshchat.getInstance(context).user
            assertEquals(number, user.phone)
            assertTrue(backend("userservice/v1/freshdesk/getdetails", jwt()).contains("\"rid\":\"${user.restoreId}\""))
            compose.onNodeWithText("Logout").performScrollTo().performClick()
            settle()
            compose.onAllNodesWithText("Logout").onLast().performClick()
            settle()
            return user.restoreId!!
        }
        val first = visit("9811111111")
        assertNotEquals(first, visit("9822222222"))
        assertEquals(first, visit("9811111111"))
    }
}
