/*
 * Checks VerifyOtplessTokenUseCaseImpl end to end: a LoginRequestBody goes through
 * AppUpdateRepository, AuthServiceHolder and AuthService to a stub backend, and the user state in
 * the reply is saved in the DataStore. Each test instance starts its own backend and Store on a
 * free port and gets its own preferences file, and stop shuts the server down and clears the base
 * URL after each test.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import androidx.datastore.core.DataStoreFactory
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.AppUpdateRepository
import unnamed.AuthServiceHolder
import unnamed.ConnectivityChecker

/** The OTP token goes to the backend's login, and the user state it answers is kept. */
@RunWith(RobolectricTestRunner::class)
class VerifyOtplessTokenUseCaseTest {
    private val store = Store()
    private val server: HttpServer = Backend.start(0, store)
    private val dataStore = DataStoreManagerImpl(DataStoreFactory.create(UserPreferencesSerializer) {
        File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
    })

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
    }

    private fun useCase(): VerifyOtplessTokenUseCase {
        // Points the base URL at this instance's server on each call, before the client is built.
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        val client = HttpClientFactory.create(OkHttp.create(), dataStore, null, null, emptyList())
        return VerifyOtplessTokenUseCaseImpl(AppUpdateRepository(AuthServiceHolder(AuthService(client), ConnectivityChecker(true))), dataStore)
    }

    @Test
    fun verifiedTokenLogsInAndKeepsTheUserState() = runBlocking {
        // With token otp-9812345678 the backend marks user 9812345678 as logged in, and the
        // reply's userState string TRIAL_ELIGIBLE is also saved as UserState.TRIAL_ELIGIBLE.
        val response = useCase().verifyOtplessToken(LoginRequestBody("otp-9812345678", null)).first().getOrThrow()
        assertEquals("TRIAL_ELIGIBLE", response?.userState)
        assertTrue(store.usersByNumber["9812345678"]!!.loggedIn)
        assertEquals(UserState.TRIAL_ELIGIBLE, dataStore.getUserState())
    }

    @Test
    fun rejectedTokenFailsAndStoresNoState() = runBlocking {
        // An empty token is rejected: the result is a failure, the Store still holds its 2 users,
        // and the saved state stays UNDEFINED, the value read when nothing was stored.
        val result = useCase().verifyOtplessToken(LoginRequestBody("", null)).first()
        assertTrue(result.isFailure)
        assertEquals(2, store.usersByNumber.size)
        assertEquals(UserState.UNDEFINED, dataStore.getUserState())
    }
}
