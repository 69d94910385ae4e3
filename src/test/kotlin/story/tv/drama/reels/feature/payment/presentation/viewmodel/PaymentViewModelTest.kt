/*
 * Builds a full PaymentViewModel over real payment, order and plan repositories that talk to a
 * stub backend, while the payment SDK and Play billing are replaced by objects that do nothing.
 * viewModel() wires the whole graph in one place: one HttpClient and one ConnectivityChecker feed
 * every repository, and the same order, status and user state use cases are handed to several
 * holders, so all of them see the same backend. The tests then send actions and poll the state
 * while draining the Robolectric main looper, since results arrive from coroutines that run on it.
 */
package story.tv.drama.reels.feature.payment.presentation.viewmodel

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import billing.kratos.data.InAppBillingInitParams
import billing.kratos.data.InAppBillingListener
import billing.kratos.data.InAppBillingService
import billing.kratos.data.SharedBillingManager
import billing.kratos.domain.InAppProductType
import com.ellevan.androidapp.installUpiApp
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.compose.ui.text.input.TextFieldValue
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCaseImpl
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.data.repository.PaymentRepositoryImpl
import story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCaseImpl
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.*

/** The payment screen's plans and UPI apps come from the backend's skus and payment apps. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    // A new backend with a fresh Store is started for each test instance, on a free port.
    private val server: HttpServer = Backend.start(0, Store())
    private val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
        File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
    })

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    /** No payment SDK and no Play billing on the test host: both stay silent. */
    private val noSdk = object : IDortaRixEcManager {
        // Reported as never initialised, and the callback flow below never emits, so no payment
        // result reaches the view model from the SDK side.
        override val isDortaRixInitialized = MutableStateFlow(false)
        override val dortaRixCallbackResult = MutableSharedFlow<DortaRixCallbackResult>()
        override suspend fun instantiateHyperServiceAndInitSdk() {}
        override fun initiateAvailableUpiAppsPayload() {}
        override fun initiateUPIIntentAutoPayPayload(orderId: String, payWithApp: String, clientAuthToken: String) {}
        override fun initiateUPICollectAutoPayPayload(orderId: String, customVpa: String, clientAuthToken: String) {}
        override fun initiateCardTxnPayload(orderId: String, cardNumber: String, expiryMonth: Int, expiryYear: Int, cvv: String, clientAuthToken: String) {}
        override fun stopPollingCustomUpiIdPayment() {}
        override fun handleDortaRixBackPress() {}
    }
    // Every call returns without using the listener, so billing never reports products or
    // purchases.
    private val noPlay = object : InAppBillingService {
        override fun initialize(params: InAppBillingInitParams?) {}
        override fun setBillingListener(listener: InAppBillingListener?) {}
        override fun launchPurchaseFlow(productId: String, offerToken: String?, accountId: String?) {}
        override fun restorePurchases() {}
        override suspend fun queryProductDetails(productIds: List<String>, productType: InAppProductType) {}
        override suspend fun queryActivePurchases(productType: InAppProductType) {}
        override suspend fun acknowledgePurchase(purchaseToken: String, productType: InAppProductType) {}
        override suspend fun consumePurchase(purchaseToken: String) {}
        override fun endConnection() {}
    }

    private fun viewModel(): PaymentViewModel {
        // Set on every build, before the client is created, so requests go to this instance's
        // server.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // Stored in the global MainActivityHolder before anything else is built; setup() takes the
        // Robolectric activity through creation to the resumed state.
        MainActivityHolder.mainActivityContext = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val client = HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList())
        // One always-online checker is shared by every repository and by the view model.
        val online = ConnectivityChecker(true)
        val payments = PaymentRepositoryImpl(PaymentService(client), online)
        // The same kratos repository backs order creation, the billing holder, order verification
        // and purchase restore.
        val kratos = IapBillingRepository(IapBillingService(client), online)
        val createOrder = CreateOrderUseCaseImpl(kratos)
        val orderStatus = GetOrderStatusUseCaseImpl(payments)
        val userState = object : FetchUserStateUseCase { override fun fetchUserState() = emptyFlow<Result<MandateInfo?>>() }
        val experiments = AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 })
        // Both payment methods and UPI id validation go through the same PaymentRepositoryImpl.
        val methods = PaymentMethodsHolder(GetPaymentMethodsUseCaseImpl(payments), ValidateUpiIdUseCaseImpl(payments))
        // The SDK is given lazily, so noSdk is only fetched when the holder first needs it.
        val dortaRix = DortaRixEcHolder(lazy { noSdk }, methods)
        // koinApplication() makes a standalone Koin instance that is not started globally, and the
        // payment scope comes from it; the AnalyticsTracker3 object overrides nothing and so uses
        // the interface's own defaults.
        return PaymentViewModel(
            methods, dortaRix, CreateOrderHandler(createOrder, orderStatus, userState, dortaRix),
            FeatureFlagStore(BillingHolder(SharedBillingManager(noPlay), online, kratos), createOrder, VerifyOrderUseCaseImpl(kratos, dataStore), RestorePurchaseUseCaseImpl(kratos, dataStore)),
            PaymentConfigStore(createOrder, orderStatus, userState), koinApplication().koin.createScope("payment", named("payment")),
            online, experiments, AnalyticsManagerImpl(RuntimeEnvironment.getApplication(), dataStore), GetSubscriptionPlansUseCaseImpl(payments), dataStore,
            object : ShowInfoUseCase {
                // Show info always comes back empty or null, so no show details feed the screen.
                override fun fetchShowInfo(showId: String) = emptyFlow<Result<Show?>>()
                override suspend fun getShowInfo(showId: String): Show? = null
            },
            AppPreferences(DeeplinkResolver(koinlessConfig()), lazy { SharedBillingManager(noPlay) }, lazy { error("no sections") }, dataStore),
            object : GetSectionContentUseCase { override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = emptyFlow<Result<List<Show>>>() },
            object : AnalyticsTracker3 {},
            PlaybackController(ActivityProvider(), ResourceProvider(ActivityProvider()), NetworkMonitor(), experiments, dataStore),
        )
    }

    // Polls up to 100 times, 50 ms apart, draining the main looper each time; it returns without
    // failing, so a timeout shows up in the assertions after it.
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun plansAndUpiAppsFromTheBackendReachTheState() {
        // Of the UPI apps on the device, only those the backend lists are offered.
        installUpiApp("com.upi.app")
        // Installed on the device but absent from the backend's payment app list, so it must be
        // filtered out.
        installUpiApp("com.unlisted.upi")
        val vm = viewModel()
        // Waits until loading has ended and at least one UPI app is listed.
        waitFor { !vm.state.value.isLoading && vm.state.value.availableUpiApps.isNotEmpty() }

        val state = vm.state.value
        assertEquals(listOf("weekly", "monthly"), state.subscriptionPlans.map { it.id })
        // With no action sent yet, the first plan the backend lists, weekly, is the selected one.
        assertEquals("weekly", state.selectedPlan?.id)
        assertEquals(listOf("com.upi.app"), state.availableUpiApps.map { it.packageName })
        // The only handle offered is @upi.
        assertEquals(listOf("@upi"), state.availableUpiHandles)
    }

    @Test
    fun upiIdIsValidatedByTheBackendAfterTyping() {
        val vm = viewModel()
        // The id is first typed into the field, then validation is requested as a separate action.
        vm.onEvent(PaymentAction.UpdateUpiId(TextFieldValue("name@upi")))
        vm.onEvent(PaymentAction.ValidateUpiId)
        // name@upi is accepted by the backend and leaves no error.
        waitFor { vm.state.value.isUpiIdValid }
        assertEquals(UPIErrorType.NONE, vm.state.value.upiIdError)

        vm.onEvent(PaymentAction.UpdateUpiId(TextFieldValue("not-an-id")))
        vm.onEvent(PaymentAction.ValidateUpiId)
        // A second validation replaces the first result: not-an-id gets INVALID_UPI_ID, and the
        // valid flag turns false again.
        waitFor { vm.state.value.upiIdError == UPIErrorType.INVALID_UPI_ID }
        assertFalse(vm.state.value.isUpiIdValid)
    }

    // Only feeds DeeplinkResolver; its URLs are left empty.
    private fun koinlessConfig() = DortarixConfig("app", "app.id", DortarixConfig.Urls("", "", ""), DortarixConfig.Deeplink("app", emptyList()))
}
