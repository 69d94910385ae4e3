/*
 * Runs AdViewModel's phone sign-in against a real HTTP backend started in-process on a free port.
 * The sign-in SDK is replaced by an object that emits results on a shared flow. viewModel() points
 * HttpClientFactory at that server through a system property, then builds the client and a
 * token-verification use case on top of it. Each test first sends a phone number and waits for the
 * OTP page, then submits an OTP. awaitState pumps the main looper and polls, because the network
 * work finishes on other threads. After each test, stop() closes the server and clears the
 * property, so later tests do not reach a closed port.
 */
package unnamed

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType
import story.tv.drama.reels.feature.login.domain.model.OtplessResult
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCaseImpl
import stubs.backend.Backend
import stubs.backend.Store

/** The onboarding model sends an OTP through the sign-in flow and verifies the token against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdViewModelTest {
    /**
     * The backend's shared data; tests read usersByNumber to see whether a login reached the
     * server.
     */
    private val store = Store()
    /**
     * Port 0 lets the system choose a free port, which viewModel() reads back from server.address.
     */
    private val server = Backend.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Each test instance writes preferences into a new temporary directory, so tokens and user
     * state never carry over between tests.
     */
    private val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
        File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
    })

    /** Plays the SDK: a number gets an OTP sent; a typed OTP comes back as a verified token, or a failure when wrong. */
    private val sdk = object : OtplessRepository {
        // Country code and number of each send request, joined with no separator: "+91" and
        // "9812345678" become "+919812345678".
        val sent = mutableListOf<String>()
        // With subscribers present, up to 8 results are buffered instead of suspending emit. With
        // replay at 0, results emitted before the view model subscribes are dropped.
        override val results = MutableSharedFlow<OtplessResult>(extraBufferCapacity = 8)
        override suspend fun initialize() { results.emit(OtplessResult.SdkReady) }
        override suspend fun authenticateWithPhone(phoneNumber: String, countryCode: String, otp: String?) {
            // A null otp means a send request, which is recorded and answered with Initiated. Only
            // "1234" verifies, giving a token built from the number ("token-9812345678"); any
            // other OTP yields Failure.
            if (otp == null) { sent += countryCode + phoneNumber; results.emit(OtplessResult.Initiated("OTP", "SMS")) }
            else if (otp == "1234") results.emit(OtplessResult.Verified("token-$phoneNumber", null))
            else results.emit(OtplessResult.Failure("7118", "Invalid OTP"))
        }
        override suspend fun authenticateWithGoogle() {}
        override suspend fun resendOtp(viaSms: Boolean) {}
    }

    @After
    fun stop() {
        // stop(0) closes the server without waiting for exchanges still in progress.
        server.stop(0)
        // Clearing the property keeps later tests from using this test's port.
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    private fun viewModel(): AdViewModel {
        // The global activity context is set on each call, before anything below is built.
        MainActivityHolder.mainActivityContext = context
        // Set before HttpClientFactory.create so the client is built for this server's port.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        val client = HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList())
        // Verification goes through AuthService on the real client, and the result is written to
        // the same dataStore the assertions read.
        val verify = VerifyOtplessTokenUseCaseImpl(AppUpdateRepository(AuthServiceHolder(AuthService(client), ConnectivityChecker(true))), dataStore)
        // initTrueCaller reports false and the result flow never emits, so this sign-in route
        // stays idle.
        val trueCaller = object : ITrueCallerManager {
            override val trueCallerResult = MutableSharedFlow<Any>()
            override fun initTrueCaller() = false
            override fun startTrueCallerLogin() {}
            override fun clearTrueCaller() {}
        }
        // The fourth lazy throws "not used" if the view model ever reads it. Every experiment
        // resolves to variant 0, and the language, show and experiment use cases return empty or
        // successful-empty flows.
        return AdViewModel(
            sdk, verify, lazy { CrashReporter() }, dataStore, ConnectivityChecker(true), lazy { VibratorHelper(context) },
            lazy { trueCaller }, lazy { error("not used") }, AnalyticsManagerImpl(context, dataStore),
            object : GetUserExperimentsUseCase { override fun fetchUserExperiments() = flowOf(Result.success(emptyList<UserExperimentDto>())) },
            object : InsertExperimentsUseCase { override suspend fun insertExperimentsToDb(experiments: List<UserExperimentDto>) {} },
            AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 }),
            object : GetLanguageListUseCase { override fun getLanguageList() = emptyFlow<Result<Any?>>() },
            object : SubmitLanguageSelectionUseCase { override fun submitLanguageSelection(request: LanguageSelectionRequest) = emptyFlow<Nothing>() },
            object : FetchShowUseCase { override fun fetchShow(showId: String) = emptyFlow<Nothing>() },
            object : AppConfig { override suspend fun clearDataAndExperiments() {}; override suspend fun clearExperimentsAndSync() {} },
        )
    }

    /**
     * Runs up to 200 rounds with a 25 ms sleep each, roughly five seconds plus looper time. Each
     * round runs pending main-looper tasks before testing done. If done never holds, it throws
     * with the last state.
     */
    private fun awaitState(vm: AdViewModel, done: (OnBoardingScreenState) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.state.value)) return
            Thread.sleep(25)
        }
        throw AssertionError("state never reached: ${vm.state.value}")
    }

    @Test
    fun sendsOtpThenVerifiesItAgainstTheBackend() {
        val vm = viewModel()
        // A valid number makes the SDK object record the send and emit Initiated.
        vm.handleAction(OnBoardingUiAction.LoginWithValidPhoneNumber(OtpParams("+91", "9812345678")))
        // Page 1 with loading finished means the Initiated result has been handled.
        awaitState(vm) { it.pageIndex == 1 && !it.isOtpLoading }
        assertEquals(listOf("+919812345678"), sdk.sent)
        // The state holds "otp" in lower case, while the SDK object reported "OTP".
        assertEquals("otp", vm.state.value.authType)

        // The OTP is submitted through ResendOtp with its otp field set. "1234" makes the SDK
        // object emit Verified with "token-9812345678", which is then checked by the backend.
        vm.handleAction(OnBoardingUiAction.ResendOtp(OtpParams("+91", "9812345678", "1234")))
        // isNewUser turning true marks the end of the backend verification.
        awaitState(vm) { it.isNewUser }
        // The server recorded the number as logged in, and the stored state and both tokens carry
        // the backend's prefixes.
        assertTrue(store.usersByNumber["9812345678"]!!.loggedIn)
        assertEquals(UserState.TRIAL_ELIGIBLE, runBlocking { dataStore.getUserState() })
        assertTrue(runBlocking { dataStore.getData(DataStoreKey.JWT_TOKEN).startsWith("jwt-") && dataStore.getData(DataStoreKey.REFRESH_TOKEN).startsWith("rft-") })
    }

    @Test
    fun wrongOtpIsShownAsInvalidAndDoesNotLogIn() {
        val vm = viewModel()
        vm.handleAction(OnBoardingUiAction.LoginWithValidPhoneNumber(OtpParams("+91", "9812345678")))
        // Only page 1 is awaited here, not the end of loading.
        awaitState(vm) { it.pageIndex == 1 }
        // "9999" is not the accepted OTP, so the SDK object emits Failure and no token reaches the
        // backend.
        vm.handleAction(OnBoardingUiAction.ResendOtp(OtpParams("+91", "9812345678", "9999")))
        awaitState(vm) { it.verifyOtpScreenState.errorType == OtpErrorType.INVALID }
        // The backend has no entry for the number, so no verification call was made.
        assertFalse("9812345678" in store.usersByNumber)
    }
}
