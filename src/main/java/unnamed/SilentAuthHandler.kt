/*
 * Asks the backend, through NetworkClient, for the result of a silent-authentication attempt and
 * turns the reply into an AuthOutcome. resolveSilentAuth sends one request carrying the caller's
 * metadata. pollTransactionStatus repeats a request until the reply reports SUCCESS or FAILED or
 * its timer budget runs out. Both map SUCCESS to a one-tap result and FAILED to a pair of error
 * results. Both take tokens from the reply's quantumLeap block, and on FAILED they write channel
 * and carrier details into OtplessLoginManager's shared state.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings
import kotlinx.coroutines.delay
import org.json.JSONObject
import unnamed.AuthResultFactory as AuthResult
import unnamed.OtplessLoginManager as LoginManager
import unnamed.logins11.MapUtils
import unnamed.logins11.report

class SilentAuthHandler(val transport: NetworkClient) {

    /**
     * Passed as the code to AuthResult.fromQuantumLeap on FAILED; this class only reads it, so it
     * holds -1 unless a caller assigns it.
     */
    var lastErrorCode: Int = -1

    suspend fun resolveSilentAuth(metadata: JSONObject): AuthOutcome? {
        // The metadata travels as a JSON string under the single key lapseMeta.
        val params = MapUtils.toLinkedMap("lapseMeta" to metadata.toString())
        val result = transport.execute(
            StatusRequest(
                client = transport,
                clientId = LoginManager.ctx,
                params = params
            )
        )

        return when (result) {
            is ResultWrapper.Failure -> {
                // The failure's status code and error payload are handed on, as IntentFetcher does.
                val error = result.response
                // If the failure carries no response, the status code falls back to 500 and the
                // payload to null.
                AuthOutcome(results = arrayOf(AuthResult(AuthMethod2.INITIATE, error?.optJSONObject("response"), error?.optInt("statusCode") ?: 500)))
            }
            is ResultWrapper.ResultSuccess -> {
                val data = result.userData
                val status = data?.authDetail?.status

                // Only SUCCESS and FAILED are handled specially; any other status, including null,
                // and a null userData fall through to AuthResult.success().
                if (data != null && status == "SUCCESS") {
                    val r0 = if (data.oneTap != null) {
                        AuthResult(AuthMethod2.ONETAP, data.oneTap!!.toJson(), 200)
                    } else {
                        AuthResult.error(400, JSONObject().apply {
                            put("errorCode", "400")
                            put("errorMessage", "Silent Authentication failed.")
                        }, "SILENT_AUTH")
                    }
                    // Missing quantumLeap fields become empty strings in the tokens, never nulls.
                    AuthOutcome(
                        results = arrayOf(r0),
                        tokens = TokenBundle(
                            accessToken = data.quantumLeap?.channelAuthToken ?: "",
                            rpcTimestamp = data.quantumLeap?.asId ?: "",
                            userId = data.quantumLeap?.uid ?: ""
                        )
                    )
                } else if (data != null && status == "FAILED") {
                    // Shared login state is overwritten before the results are built, so
                    // fromQuantumLeap below receives this reply's channel.
                    LoginManager.lastError = data.quantumLeap?.channel ?: ""
                    LoginManager.setCarrierName(data.quantumLeap?.communicationMode ?: "")
                    val code = lastErrorCode
                    // tokens.timerSettings is non-null only when the reply sets pollingRequired to
                    // true.
                    val timerSettings = if (data.quantumLeap?.pollingRequired == true)
                        data.quantumLeap!!.timerSettings else null
                    val r0 = AuthResult.error(400, JSONObject().apply {
                        put("errorCode", "400")
                        put("errorMessage", "Silent Authentication failed.")
                    }, "SILENT_AUTH")
                    // With no quantumLeap block the second result comes from noQuantumLeap, so a
                    // FAILED outcome always holds two results.
                    val r1 = if (data.quantumLeap == null) AuthResult.noQuantumLeap()
                    else AuthResult.fromQuantumLeap(
                        code,
                        data.quantumLeap!!.channelAuthToken,
                        LoginManager.lastError,
                        LoginManager.lastError,
                        data.quantumLeap!!.communicationMode
                    )
                    AuthOutcome(
                        results = arrayOf(r0, r1),
                        tokens = TokenBundle(
                            accessToken = data.quantumLeap?.channelAuthToken ?: "",
                            rpcTimestamp = data.quantumLeap?.asId ?: "",
                            userId = data.quantumLeap?.uid ?: "",
                            timerSettings = timerSettings
                        )
                    )
                } else {
                    AuthOutcome(results = arrayOf(AuthResult.success()))
                }
            }
            else -> {
                // Any ResultWrapper that is neither Failure nor ResultSuccess is reported and
                // yields null.
                Errors.report()
                null
            }
        }
    }

    /**
     * Returns on the first SUCCESS or FAILED status, mapped as in resolveSilentAuth. Unlike there,
     * a Failure, a null userData or a PENDING or unknown status does not end the call; it waits
     * another interval and asks again.
     */
    suspend fun pollTransactionStatus(timerSettings: TimerSettings): AuthOutcome? {
        // Defaults when the settings leave them null: a 7000 ms budget and 200 ms between
        // requests.
        val timeout = timerSettings.timeout ?: 7000L
        val interval = timerSettings.interval ?: 200L
        var elapsed = 0L
        // With elapsed still 0, this returns before any request only when timeout is negative.
        if (elapsed > timeout) return null
        // Poll requests send DelayMarker as params instead of the lapseMeta map used by
        // resolveSilentAuth.
        var result = transport.execute(
            StatusRequest(
                client = transport,
                clientId = LoginManager.ctx,
                params = DelayMarker
            )
        )
        while (true) {
            when (result) {
                is ResultWrapper.ResultSuccess -> {
                    val data = result.userData
                    if (data != null) {
                        when (data.authDetail?.status) {
                            "SUCCESS" -> {
                                val r0 = if (data.oneTap != null) {
                                    AuthResult(AuthMethod2.ONETAP, data.oneTap!!.toJson(), 200)
                                } else {
                                    AuthResult.error(400, JSONObject().apply {
                                        put("errorCode", "400")
                                        put("errorMessage", "Silent Authentication failed.")
                                    }, "SILENT_AUTH")
                                }
                                return AuthOutcome(
                                    results = arrayOf(r0),
                                    tokens = TokenBundle(
                                        accessToken = data.quantumLeap?.channelAuthToken ?: "",
                                        rpcTimestamp = data.quantumLeap?.asId ?: "",
                                        userId = data.quantumLeap?.uid ?: ""
                                    )
                                )
                            }
                            "FAILED" -> {
                                LoginManager.lastError = data.quantumLeap?.channel ?: ""
                                LoginManager.setCarrierName(data.quantumLeap?.communicationMode ?: "")
                                val code = lastErrorCode
                                val ts = if (data.quantumLeap?.pollingRequired == true)
                                    data.quantumLeap!!.timerSettings else null
                                val r0 = AuthResult.error(400, JSONObject().apply {
                                    put("errorCode", "400")
                                    put("errorMessage", "Silent Authentication failed.")
                                }, "SILENT_AUTH")
                                val r1 = if (data.quantumLeap == null) AuthResult.noQuantumLeap()
                                else AuthResult.fromQuantumLeap(
                                    code,
                                    data.quantumLeap!!.channelAuthToken,
                                    LoginManager.lastError,
                                    LoginManager.lastError,
                                    data.quantumLeap!!.communicationMode
                                )
                                return AuthOutcome(
                                    results = arrayOf(r0, r1),
                                    tokens = TokenBundle(
                                        accessToken = data.quantumLeap?.channelAuthToken ?: "",
                                        rpcTimestamp = data.quantumLeap?.asId ?: "",
                                        userId = data.quantumLeap?.uid ?: "",
                                        timerSettings = ts
                                    )
                                )
                            }
                            "PENDING", null -> {
                                // continue polling
                            }
                            else -> {
                                // continue polling
                            }
                        }
                    }
                }
                else -> {
                    // not success; keep polling
                }
            }
            delay(interval)
            // elapsed counts only the delays, not the time requests take. With the defaults,
            // requests go out at elapsed 0, 200, and so on up to 7000, 36 in all; after the last
            // one elapsed reaches 7200 and the call returns null. An interval of 0 never advances
            // elapsed, so only SUCCESS or FAILED ends the loop.
            elapsed += interval
            if (elapsed > timeout) return null
            result = transport.execute(
                StatusRequest(
                    client = transport,
                    clientId = LoginManager.ctx,
                    params = DelayMarker
                )
            )
        }
    }

    companion object
}
