/*
 * Covers three failure paths: a 401 reply passing back through the REST interceptor chain, remote
 * config read from stored preferences, and a silent-auth status request whose transport reaches no
 * server. The chain test starts an InterceptorChain at index 0, with
 * AuthorizationFailureInterceptor ahead of an interceptor that attaches a rejected response. The
 * rejected reply therefore travels back through the auth interceptor. Each test builds its own SDK
 * instance under its own instance id.
 */
package unnamed

import android.net.Uri
import com.moengage.core.internal.rest.NetworkAuthenticationData
import com.moengage.core.internal.rest.ResponseFailure
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Failures of the SDK copies' REST chain, remote config sync and silent auth, through their own code. */
@RunWith(RobolectricTestRunner::class)
class AuthFailurePathsTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun unauthorizedServerReplyMarksTheStoredTokenStaleAndCountsARetry() {
        val sdk = SdkInstance2(InstanceMeta("auth-failure", true))
        // The stored token's fields match the Jwt authentication data carried by the failure
        // below.
        val auth = AuthenticationHandler(sdk).apply { credentials.set(AuthToken("jwt", "user")) }
        // Status 401 with an auth error-code header and the stored token's Jwt data.
        val rejected = ResponseFailure(
            401, "", mapOf("MOENGAGE-AUTH-ERROR-CODE" to listOf("1001")), NetworkAuthenticationData.Jwt("jwt", "user")
        )
        // Stands for ServerCallInterceptor: the server's reply goes on with the request.
        val server = object : Interceptor {
            override fun intercept(chain: InterceptorChain) = chain.proceed(ApiRequest(chain.request.baseRequest, rejected))
        }
        // The request starts with no response; the server interceptor adds one.
        val request = ApiRequest(RequestData(Uri.parse("https://sdk.test/v1/report"), "POST", emptyMap(), null))

        // Index 0 starts at the auth interceptor, and the server interceptor is reached only
        // through it, so the reply passes the auth interceptor on its way back.
        val reply = InterceptorChain(0, listOf(AuthorizationFailureInterceptor(auth), server), request, sdk).proceed(request)

        // The same failure object comes back unchanged; only the handler's state changes.
        assertSame(rejected, reply.response)
        // The token is marked not fresh and the retry counter goes from 0 to 1.
        assertFalse(auth.credentials.get()!!.isFreshToken)
        assertEquals(1, auth.retryCount.get())
    }

    @Test
    fun remoteConfigSyncSuspendsTheAccountOnlyWhenTheConfigBlocksIt() {
        val sdk = SdkInstance(InstanceMeta("config-sync", true), context)
        // With "allowed" under "a_s" the account stays active. After the value is switched to
        // "blocked", the next sync suspends the account.
        sdk.preferences.putString("remote_configuration", """{"a_s":"allowed"}""")
        RemoteConfigFetcher.syncRemoteConfig(sdk, context)
        assertFalse(SdkStates.isAccountSuspended(sdk))

        sdk.preferences.putString("remote_configuration", """{"a_s":"blocked"}""")
        RemoteConfigFetcher.syncRemoteConfig(sdk, context)
        assertTrue(SdkStates.isAccountSuspended(sdk))
    }

    @Test
    fun failedSilentAuthStatusRequestGivesAnErrorResult() {
        // Both providers throw "not used" if called.
        val transport = object : NetworkClient {
            override val serviceProvider = RemoteServiceProvider<RemoteFetch<Map<String, String>>> { error("not used") }
            override val apiProvider = RemoteServiceProvider<RemoteFetch<String>> { error("not used") }
        }
        // The SDK's stand-in transport reaches no OTPless server, so the status request fails (5003).
        val outcome = runBlocking { SilentAuthHandler(transport).resolveSilentAuth(JSONObject()) }!!

        // The outcome holds exactly one result, with a non-200 status and the error message in its
        // data.
        val result = outcome.results.single()
        assertNotEquals(200, result.statusCode)
        assertEquals("OTPless is not reachable", result.data.optString("errorMessage"))
    }
}
