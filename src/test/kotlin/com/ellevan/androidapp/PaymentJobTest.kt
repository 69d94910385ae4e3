package com.ellevan.androidapp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import billing.kratos.data.SharedBillingManager
import billing.kratos.domain.InAppPurchaseInfo
import billing.kratos.domain.InAppPurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import `in`.dortarix.hyperinteg.HyperServiceHolder
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.data.HttpClientFactory
import stubs.backend.Backend
import stubs.backend.Store
import java.util.Calendar

/** A UPI app on the host: it opens upi://pay links, as an installed UPI app does. */
fun installUpiApp(packageName: String) = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
    .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Pay"; applicationInfo = ApplicationInfo().apply { this.packageName = packageName } }
        nonLocalizedLabel = packageName
    })

/** A user who logged in earlier and never paid (trial eligible, as the backend stand-in answers for this user). */
open class NonPremiumApplication : StoryTvApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            DataStoreFactory.create(UserPreferencesSerializer, scope = CoroutineScope(Dispatchers.IO + job)) { dataStoreFile("user_prefs.pb") }
                .updateData { it.copy(userId = 42L, userState = UserState.TRIAL_ELIGIBLE.ordinal) }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}

/** The payment page (the Free Trial tab) and its methods, through MainActivity; nothing is ever paid but by a test. */
@Config(application = NonPremiumApplication::class)
class PaymentJobTest : MainActivityTest(online = false) {
    // Unless a test says otherwise, the user has a UPI app (the one the backend lists) on the device.
    private fun plans(upiApp: Boolean = true): ActivityScenario<MainActivity> {
        if (upiApp) installUpiApp("com.upi.app")
        StartRunner.online()
        return launch().also { tab("Free Trial").performClick(); settle() }
    }

    // The footer's link (the UPI app to pay with) opens the payment methods.
    private fun methods() = plans().also { compose.onNodeWithText("Pay via").performClick(); settle() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun payingEndsOnTheFailureScreenWithItsRetry() {
        val scenario = plans()
        compose.onNodeWithText("Weekly").assertExists()
        compose.onNodeWithText("50% off").assertExists()
        compose.onNodeWithText("Start Trial").performClick()
        settle()
        // The failure page's text stands out from the page behind it, as a device draws the window.
        val contrast = contrastUnder(scenario, "Payment failed")
        assertTrue("the failure's text stands out from the page: $contrast", contrast > 0.5f)
        compose.onNodeWithText("Try again").performClick()
        settle()
        compose.onNodeWithText("Payment failed").assertDoesNotExist()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
    }

    @Test
    fun withoutAUpiAppStartTrialOpensThePaymentMethods() {
        plans(upiApp = false)
        compose.onNodeWithText("Weekly").assertExists()
        compose.onNodeWithText("Pay via").assertDoesNotExist()
        val orders = store.orders.size
        compose.onNodeWithText("Start Trial").performClick()
        settle()
        compose.onNodeWithText("Scan to pay by any UPI app").assertExists()
        compose.onNodeWithText("Other UPI apps").performScrollTo().assertExists()
        assertEquals(orders, store.orders.size)
    }

    @Test
    fun errorViewRetryLoadsThePlansAgain() {
        // Offline, the plans fail to load; Retry loads them again once the network is back.
        launch().also { tab("Free Trial").performClick(); settle() }
        compose.onNodeWithText("Something went wrong").assertExists()
        StartRunner.online()
        settle()
        compose.onNodeWithText("Retry").performScrollTo().performClick()
        settle()
        compose.onNodeWithText("Something went wrong").assertDoesNotExist()
        compose.onNodeWithText("Weekly").assertExists()
    }

    @Test
    fun upiIdIsCheckedAsTyped() {
        methods()
        compose.onNodeWithText("Other UPI apps").performScrollTo().performClick()
        settle()
        compose.onNode(hasSetTextAction()).performTextInput("asha")
        settle()
        compose.onNodeWithText("Please enter a valid UPI ID").assertExists()
        compose.onNodeWithText("Pay Now").assertIsNotEnabled()
        compose.onNodeWithText("@upi").performClick()
        settle()
        compose.onNodeWithText("asha@upi").assertExists()
        compose.onNodeWithText("Please enter a valid UPI ID").assertDoesNotExist()
        compose.onNodeWithText("Pay Now").assertIsEnabled()
    }

    @Test
    fun payingByCardEndsOnTheFailureScreenAndAnInvalidCardIsRefused() {
        val scenario = methods()
        compose.onNodeWithText("Card").performClick()
        settle()
        fun type(hint: String, text: String) {
            scenario.onActivity { a -> editTexts(a.window.decorView).first { it.hint == hint }.setText(text) }
            settle()
        }
        val orders = store.orders.size
        type("Card number", "4111 1111 1111 1112")
        type("MM/YY", "12/" + (Calendar.getInstance().get(Calendar.YEAR) % 100 + 2))
        compose.onNode(hasSetTextAction()).performTextInput("123")
        settle()
        compose.onNodeWithText("Please enter a valid card number").assertExists()
        compose.onNodeWithText("Pay").assertIsNotEnabled()
        type("Card number", "4111 1111 1111 1111")
        compose.onNodeWithText("Please enter a valid card number").assertDoesNotExist()
        compose.onNodeWithText("Pay").performClick()
        settle()
        // One order, handed to the gateway, which never completes a payment.
        assertEquals(orders + 1, store.orders.size)
        compose.onNodeWithText("Payment failed").assertExists()
    }

    // The row's scan button: the first button beside its text (the Card button follows it).
    private fun scanToPay() = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Scan to pay by any UPI app"))).onFirst().performClick().also { settle() }

    @Test
    fun qrOrderShowsItsCodeAndPollsWhilePending() {
        methods()
        scanToPay()
        compose.onNodeWithContentDescription("QR code").assertExists()
        val order = store.orders.last()
        assertEquals("CREATED", order.status())
        // The first status request waits one poll interval (10 s, on the IO dispatcher).
        Thread.sleep(10_000)
        settle()
        assertEquals("INITIATED", store.orders.first { it.id() == order.id() }.status())
        compose.onNodeWithContentDescription("QR code").assertExists()
    }

    @Test
    fun backOnTheQrStepEndsItsPolling() {
        val scenario = methods()
        scanToPay()
        compose.onNodeWithContentDescription("QR code").assertExists()
        val order = store.orders.last()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithContentDescription("QR code").assertDoesNotExist()
        compose.onNodeWithText("Scan to pay by any UPI app").assertExists()
        // A poll interval later the order's status was never asked: the polling (and the code's expiry count) ended.
        Thread.sleep(10_500)
        settle()
        assertEquals("CREATED", store.orders.first { it.id() == order.id() }.status())
    }

    @Test
    fun failedQrOrderSaysSoOnThePlansPage() {
        val scenario = methods()
        scanToPay()
        // The gateway fails the order (the Store's status); the next poll, one interval on, reads it.
        val i = store.orders.lastIndex
        store.orders[i] = store.orders[i].run { Store.Order(user(), id(), amount(), "FAILED", time(), plan(), duration()) }
        Thread.sleep(10_000)
        settle()
        compose.onNodeWithText("Payment failed. Please try again.").assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        settle()
        compose.onNodeWithText("Payment failed. Please try again.").assertDoesNotExist()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
        // Back leaves the plans page without a new QR order.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        assertEquals(i + 1, store.orders.size)
        compose.onNodeWithContentDescription("QR code").assertDoesNotExist()
    }

    @Test
    fun backDuringAPaymentAsksToCancelIt() {
        val scenario = methods()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        compose.onNodeWithText("Cancel Payment?").assertExists()
        compose.onNodeWithText("Yes, Cancel").performClick()
        settle()
        compose.onNodeWithText("Cancel Payment?").assertDoesNotExist()
        compose.onNodeWithText("Scan to pay by any UPI app").assertDoesNotExist()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
    }

    @Test
    fun unpaidPurchaseIsNotReportedAsPaid() {
        plans()
        purchase("GPA.unpaid")
        // The backend was asked to verify this purchase, answered it unpaid, and the app says so.
        assertTrue("token-GPA.unpaid" in store.verified)
        compose.onNodeWithText("Purchase verification failed").assertExists()
        compose.onNodeWithText("Payment successful").assertDoesNotExist()
        // The check has ended: no spinner, and Back returns to the plans.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertDoesNotExist()
        compose.onNodeWithText("Back").performClick()
        settle()
        compose.onNodeWithText("Purchase verification failed").assertDoesNotExist()
        compose.onAllNodesWithText("Choose Your Premium Plan").onFirst().assertExists()
    }

    // Each caller's order hands the gateway its own customer token: the plain user's, then, once another user's token is
    // stored and loaded (as a login does), that user's.
    @Test
    @Config(application = PlainUserApplication::class)
    fun eachUsersOrderCarriesItsOwnCustomerToken() {
        val other = store.addUser("9000000001", null)
        plans()
        compose.onNodeWithText("Start Trial").performClick()
        settle()
        runBlocking { GlobalContext.get().get<DataStoreManager>().setData(DataStoreKey.JWT_TOKEN, other.token) }
        HttpClientFactory.invalidateBearerTokens()
        compose.onNodeWithText("Try again").performClick()
        settle()
        compose.onNodeWithText("Start Trial").performClick()
        settle()
        assertEquals(listOf("token-${store.usersByToken.getValue("jwt-plain").id}", "token-${other.id}"),
            HyperServiceHolder.processed.takeLast(2).map { it.getString("clientAuthToken") })
    }

    // Play reports a completed purchase, as its billing client would on this device.
    private fun purchase(orderId: String) {
        GlobalContext.get().get<SharedBillingManager>()
            .onPurchaseSuccess(InAppPurchaseInfo(orderId, listOf("weekly"), 0L, "token-$orderId", InAppPurchaseState.PURCHASED, false, "{}"))
        settle()
    }

    private fun editTexts(v: View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editTexts(g.getChildAt(it)) } }.orEmpty()

    companion object {
        /** This class's backend, whose orders the tests read (and, for the paid rule, set). */
        lateinit var store: Store

        @JvmStatic @BeforeClass
        fun ownBackend() {
            store = Store()
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${Backend.start(0, store).address.port}/")
        }
    }
}
