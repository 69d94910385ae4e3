/*
 * Drives the app's login flows end to end under Robolectric. Each test launches MainActivity
 * logged out and walks the number and OTP screens with the base class's helpers. The test stands
 * in for the sign-in SDK by emitting its responses, then checks both the UI and the stored user
 * ID. The class starts its own backend once, before any test, and points the app at it through a
 * system property, so every test in the class shares one Store and its users. The one test that
 * changes a Store setting puts it back in a finally block.
 */
package com.ellevan.androidapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.core.data.HttpClientFactory
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.ChannelType
import unnamed.OtplessLoginManager

/** Login and logout through MainActivity on the program's own application (user starts logged out), against the backend stand-in. */
@Config(application = StoryTvApplication::class)
class LoginJobTest : MainActivityTest() {
    /**
     * Reads the stored user ID straight from the DataStoreManager in Koin's global context,
     * blocking the test thread. The tests below expect 0 while logged out and after logout.
     */
    private fun userId() = runBlocking { GlobalContext.get().get<DataStoreManager>().getData(DataStoreKey.USER_ID) }

    @Test
    fun loginWithOtpOpensLoggedInHome() {
        launch()
        login()
        tab("Home").assertIsSelected()
        assertEquals(1L, userId())
    }

    @Test
    fun logoutFromProfileReturnsToLogin() {
        launch()
        login()
        tab("Profile").performClick()
        settle()
        // The Profile screen's Logout may sit below the fold, so it is scrolled into view before
        // the click.
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        settle()
        // After the first click, more than one node reads Logout; the last one matched is clicked
        // to confirm.
        compose.onAllNodesWithText("Logout").onLast().performClick()
        settle()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        assertEquals(0L, userId())
    }

    @Test
    fun languageStepStoresTheChoiceAndGoesHome() {
        launch()
        verifyLogin()
        // Each language card's text is the name and "Shows" on two lines, so the match needs the
        // newline.
        listOf("English", "Hindi", "Tamil", "Telugu").forEach { compose.onNodeWithText("$it\nShows").assertExists() }
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Tamil\nShows").performClick()
        compose.onNodeWithText("Continue").performClick()
        waitForHome()
        tab("Home").assertIsSelected()
        val list = (URL(System.getProperty("storytv.baseUrl") + "auth/v1/language/list").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer ${jwt()}") }.inputStream.bufferedReader().readText()
        val img = System.getProperty("storytv.baseUrl") + "img/"
        assertTrue(list, list.contains("\"title\":\"Tamil\",\"thumbnailUrl\":\"${img}lang3.png\",\"alphabetUrl\":\"${img}alpha3.png\",\"isPreSelected\":true"))
    }

    @Test
    fun wrongOtpShowsItsErrorAndEditGoesBackToTheNumber() {
        launch()
        submitOtp()
        sdkAnswers(OtplessResponseDto.ErrorResponse("7118", "Invalid OTP", 400))
        settle()
        // The error text carries a trailing space, so an exact match needs it.
        compose.onNodeWithText("Invalid OTP. ").assertIsDisplayed()
        compose.onNodeWithText("Edit").performClick()
        settle()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        // Edit returns to the number step with the typed number still in its field.
        compose.onNodeWithText("9876543210").assertIsDisplayed()
        assertEquals(0L, userId())
    }

    // An expired code offers the resend link at once, though the countdown runs; typing again clears the error.
    @Test
    fun expiredOtpOffersResendUntilTypedAgain() {
        launch()
        submitOtp()
        sdkAnswers(OtplessResponseDto.ErrorResponse("7303", "OTP expired", 400))
        settle()
        compose.onNodeWithText("OTP expired. ").assertIsDisplayed()
        compose.onNodeWithText("Resend OTP").assertIsDisplayed()
        // Typing one more digit into the OTP field is what clears the expired-code error.
        compose.onNode(hasSetTextAction()).performTextInput("5")
        settle()
        compose.onNodeWithText("Didn't receive an OTP? ").assertIsDisplayed()
        compose.onNodeWithText("OTP expired. ").assertDoesNotExist()
    }

    // At the OTP limit no resend is offered.
    @Test
    fun otpLimitOffersNoResend() {
        launch()
        submitOtp()
        sdkAnswers(OtplessResponseDto.ErrorResponse("7020", "OTP limit reached", 429))
        settle()
        compose.onNodeWithText("OTP limit reached. Try again later").assertIsDisplayed()
        compose.onNodeWithText("Resend OTP").assertDoesNotExist()
        // No countdown shows either: the substring match finds no "Resend in" node at all.
        compose.onAllNodesWithText("Resend in", substring = true).assertCountEquals(0)
    }

    /**
     * Native graphics draws real pixels, which contrastUnder needs; the base class's setup also
     * warms the native decoder in this mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun termsAndConditionsOpensItsPage() {
        val scenario = launch()
        compose.onNodeWithText("Terms & Conditions").performClick()
        settle()
        // The threshold is in luminance, on a 0 to 1 scale.
        assertTrue("the page's title stands out from the page", contrastUnder(scenario, "Terms & Conditions") > 0.5f)
        var url: String? = null
        // Robolectric's WebView only records the URL it was asked to load. The test finds the view
        // in the decor tree, reads that URL on the main thread, and then fetches the page itself.
        scenario.onActivity { url = shadowOf(webView(it.window.decorView)).lastLoadedUrl }
        assertTrue(URL(url).readText().contains("By using the app you agree to these terms."))
    }

    // The keyboard's Done asks for an OTP only under Get OTP's rule: a short number reaches no SDK (no refusal from its
    // stand-in, and its answer finds no request), the full number reaches the OTP step.
    @Test
    fun doneAsksForTheOtpOnlyForAFullNumber() {
        launch()
        compose.onNode(hasSetTextAction()).performTextInput("98765")
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        // With no OTP request in flight, this answer changes nothing; the next two assertions
        // check exactly that.
        sdkAnswers(OtplessResponseDto.InitiateSuccess("OTP", "SMS", 200))
        settle()
        compose.onNodeWithText("Something went wrong").assertDoesNotExist()
        compose.onNodeWithText("Submit OTP").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextInput("43210")
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        sdkAnswers(OtplessResponseDto.InitiateSuccess("OTP", "SMS", 200))
        settle()
        compose.onNodeWithText("Submit OTP").assertIsDisplayed()
    }

    @Test
    fun backOnTheOtpStepShowsTheNumberAgain() {
        val scenario = launch()
        compose.onNode(hasSetTextAction()).performTextInput("9876543210")
        compose.onNodeWithText("Get OTP").performClick()
        settle()
        sdkAnswers(OtplessResponseDto.InitiateSuccess("OTP", "SMS", 200))
        settle()
        compose.onNodeWithText("Submit OTP").assertIsDisplayed()
        // Back goes through the activity's dispatcher, as a system back press would.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        compose.onNodeWithText("9876543210").assertIsDisplayed()
    }

    // With the config's variant 1 the entry screen offers Google; the sign-in stand-in refuses, so the user stays.
    // A start stores the config's variant and the entry screen reads the stored one, so the app is opened again.
    @Test
    fun continueWithGoogleReachesTheSignInSdkAndStaysOnItsRefusal() {
        store.signInVariant = 1
        try {
            val first = launch()
            val manager = GlobalContext.get().get<DataStoreManager>()
            // Polls for up to eight settle rounds until the stored variant reads 1, so the second
            // launch sees it.
            repeat(8) { if (runBlocking { manager.getData(DataStoreKey.GOOGLE_SIGN_IN_VARIANT) } != 1) settle() }
            first.close()
            launch()
            compose.onNodeWithText("Continue with Google").performClick()
            settle()
        } finally {
            // The Store is shared by every test in this class, so the variant is set back even if
            // a step above throws.
            store.signInVariant = 2
        }
        // GMAIL as the session's provider shows the click reached the sign-in manager before the
        // refusal.
        assertEquals(ChannelType.GMAIL, OtplessLoginManager.sessionHolder?.oauthProvider)
        compose.onNodeWithText("Something went wrong").assertIsDisplayed()
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()
        assertEquals(0L, userId())
    }

    // The backend keeps users by number: a second number, after the first one's logout, is another user.
    @Test
    fun twoNumbersOneAfterTheOtherAreTwoUsers() {
        launch()
        fun profileId(): String {
            tab("Profile").performClick()
            settle()
            // Returns the first text of the node whose text contains "ID: ", that is, the whole ID
            // line as shown.
            return compose.onNode(hasText("ID: ", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        }
        login("9876543210")
        val first = profileId()
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        settle()
        compose.onAllNodesWithText("Logout").onLast().performClick()
        settle()
        login("9812345678")
        // A different ID line means the backend created a second user for the second number.
        assertNotEquals(first, profileId())
    }

    // The seed subscriber's plan is active: the home header shows the premium badge, not Renew Plan.
    @Test
    fun seedSubscriberIsPremiumAtLogin() {
        launch()
        // This number belongs to the Store's seeded subscriber.
        login("9123456789")
        compose.onNodeWithText("PREMIUM").assertIsDisplayed()
        compose.onAllNodesWithText("Renew Plan").assertCountEquals(0)
    }

    /**
     * Searches depth first and returns the first WebView found under the given view, or null if
     * there is none.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    companion object {
        /**
         * Created once per class before any test runs, and read by the test that changes the
         * sign-in variant.
         */
        lateinit var store: Store

        @JvmStatic @BeforeClass
        fun ownBackend() {
            store = Store()
            // Port 0 lets the system pick a free port, which is read back from the server's
            // address. JUnit runs the superclass's @BeforeClass first, so this class's URL is the
            // one set last.
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${Backend.start(0, store).address.port}/")
        }
    }
}
