/*
 * Builds an intent request from a login request, posts it through the network executor and turns
 * the reply into an IntentOutcome. The outcome tells the caller whether to open a deep link, a web
 * URL or a device URL, and whether to validate afterwards. requestIntent resets the shared UI
 * state, error text and carrier name before each call and stores the attempt number, which result
 * building in postIntent later reads. Network failures and empty replies become INITIATE results
 * with a status code; any other executor result yields null.
 */
package unnamed

import android.net.Uri
import com.otpless.v2.android.sdk.network.model.IntentResponse
import com.otpless.v2.android.sdk.network.model.PostIntentRequestBody
import org.json.JSONObject
import unnamed.OtplessUiStateStore as StateStore
import unnamed.logins11.report

internal class IntentFetcher(val executor: NetworkExecutor, val stateStore: StateStore) {
    /**
     * Attempt number from the latest requestIntent, -1 before the first call; every result built
     * from a channel receives it.
     */
    private var attemptCount = -1

    companion object{
        /**
         * Reads nonce and client id from the intent URL's query, falling back to the clientId
         * parameter and then to a fixed marker when absent. The channel name is matched
         * case-insensitively against ChannelType values, so a name matching none yields WHATSAPP;
         * scope is always email and public_profile.
         */
        fun parseDeepLink(url: String, channelName: String): DeepLinkData {
            val uri = Uri.parse(url)
            val nonce = uri.getQueryParameter("nonce") ?: "failed_to_fetch"
            val clientId = uri.getQueryParameter("client_id") ?: uri.getQueryParameter("clientId") ?: "failed_to_fetch"
            val channelType =
                ChannelType.values().firstOrNull { it.value.equals(channelName, ignoreCase = true) } ?: ChannelType.WHATSAPP

            return DeepLinkData(
                nonce = nonce,
                clientId = clientId,
                channel = channelType,
                scope = listOf("email", "public_profile")
            )
        }
    }

    suspend fun requestIntent(req: IntentRequestData, otp: String?, attempt: Int, webAuthnFallback: Boolean): IntentOutcome?
    {
        // Records the request in the SDK config before any network work, so it is kept even if the
        // post later fails.
        OtplessLoginManager.getSdkConfig().intentRequests.add(req)
        // Clears loading, error, carrier and last-error state so nothing from a previous attempt
        // carries into this one.
        val state = stateStore.currentState()
        state.loading = false
        state.error.value = null
        OtplessLoginManager.setCarrierName("NA")
        OtplessLoginManager.lastError = ""
        attemptCount = attempt

        val json = req.toJson()
        val deviceInfo = OtplessLoginManager.getSdkConfig().collectInfo()

        // Maps SDK channel names to the names sent in the body, e.g. GOOGLE_SDK is sent as GMAIL;
        // toResultState maps the reply back when the manager is initialized.
        val ch = when (json.optString("channel")) {
            "GOOGLE_SDK" -> "GMAIL"
            "FACEBOOK_SDK" -> "FACEBOOK"
            else -> json.optString("channel")
        }

        // SIM presence is reported only when silent auth is enabled for the merchant, the request
        // targets a phone (a mobile or a verified phone contact) and the session flag is set; a
        // missing merchant config counts as disabled.
        val silentDevAccess = OtplessLoginManager.merchantConfig?.merchant?.config?.isSilentAuthEnabled ?: false
        val hasSim = if (silentDevAccess == false) false
        else (req.mobile != null || req.channelSource?.verifiedContact?.channelType() == AuthChannel.PHONE) && InfoBuilder.sessionFlag
        // A Boolean, true when the authenticator probe returns any nonzero value.
        val simCount = OtplessLoginManager.getSdkConfig().probeAuthenticators() != 0

        // JSONObject.optString returns an empty string for missing keys, so each takeIf turns
        // absent or blank fields into null instead of empty strings; a nonblank otp becomes a
        // one-element list.
        val intentBody = PostIntentRequestBody(
            channel = ch,
            email = json.optString("email").takeIf { it.isNotBlank() },
            hasWhatsapp = OtplessLoginManager.getSdkConfig().getAppInfo().optString("hasWhatsapp"),
            identifierType = json.optString("identifierType"),
            appInfo = deviceInfo.toString(),
            mobile = json.optString("mobile").takeIf { it.isNotBlank() },
            countryCode = json.optString("countryCode").takeIf { it.isNotBlank() },
            isHaveSim = hasSim,
            simCount = simCount,
            type = json.optString("type"),
            otp = otp?.takeIf { it.isNotBlank() }?.let { listOf(it) },
            value = json.optString("value"),
            hasNoValue = json.optString("value").isBlank(),
            requestId = json.optString("requestId").takeIf { it.isNotBlank() },
            otpLength = json.optString("otpLength").takeIf { it.isNotBlank() },
            deliveryChannel = json.optString("deliveryChannel").takeIf { it.isNotBlank() },
            expiry = json.optString("expiry").takeIf { it.isNotBlank() },
            tidBody = try {
                // Produces an object holding tid only when tid is nonblank, otherwise an empty
                // object string; any exception sets the field to null.
                JSONObject().apply {
                    if (json.optString("tid").isNotBlank()) {
                        put("tid", json.optString("tid"))
                    }
                }.toString()
            } catch (e: Exception) {
                null
            },
            assid = OtplessLoginManager.appId,
            fetchNetworkInfo = true,
            timeToFetchIpInfo = true
        )

        // Set only when requested; otherwise the field keeps whatever the body constructor gave
        // it.
        if (webAuthnFallback) {
            intentBody.webAuthnFallback = true
        }

        return postIntent(intentBody)
    }

    suspend fun postIntent(body: PostIntentRequestBody) : IntentOutcome?  {
        val state = OtplessLoginManager.state
        // Runs the post through the executor, whose wrapper is handled below as success, failure
        // with a JSON response, or anything else.
        val intentData = executor.execute { executor.postIntent(state, body) }
        if (intentData is ResultWrapper.ResultSuccess) {
            val newIntentData = intentData.value as IntentResponse?
            if (newIntentData != null) {
                val dt = newIntentData.quantumLeap.timerSettings
                val tkn = newIntentData.quantumLeap.channelAuthToken

                // Bundles token, asId, uid (empty when absent) and timer settings; every outcome
                // from a successful reply carries it except one-tap.
                val authTriple = TokenBundle(tkn, newIntentData.quantumLeap.asId, newIntentData.quantumLeap.uid ?: "", dt)
                val requestDispatched = newIntentData.quantumLeap.pollingRequired
                val extCh = newIntentData.quantumLeap.channel
                // Stores the returned channel in lastError, which requestIntent clears at the
                // start of each call.
                OtplessLoginManager.lastError = newIntentData.quantumLeap.channel

                // Without polling, a one-tap payload takes precedence and is returned as a 200
                // ONETAP result with no validation.
                if (!requestDispatched) {
                    if (newIntentData.oneTap != null) {
                        val reqState = AuthResultFactory(AuthMethod2.ONETAP, newIntentData.oneTap.toJson(), 200)
                        return IntentOutcome(resultState = reqState, uid = newIntentData.quantumLeap.uid, validateIntent = false)
                    }
                    val resultState = toResultState(newIntentData)
                    // For DEVICE the result state is null, because toResultState builds none for
                    // that channel.
                    if (newIntentData.quantumLeap.channel == "DEVICE") {
                        return IntentOutcome(resultState = resultState, newTimerSettings = authTriple, deviceUrl = newIntentData.quantumLeap.intent, validateIntent = false)
                    }

                    // When initialized, the intent URL is parsed as a deep link with the channel
                    // this request sent, e.g. GMAIL; otherwise the raw URL is returned for a web
                    // flow.
                    if (OtplessLoginManager.isInitialized) {
                        val deepLink = parseDeepLink(newIntentData.quantumLeap.intent ?: "", body.channel)
                        return IntentOutcome(resultState = resultState, newTimerSettings = authTriple, deepLinkData = deepLink, uid = newIntentData.quantumLeap.uid, validateIntent = false)
                    }
                     else {
                        return IntentOutcome(webUrl = newIntentData.quantumLeap.intent, resultState = toResultState(newIntentData), newTimerSettings = authTriple, validateIntent = false)
                    }

                } else {
                    // With polling, silent auth gets no result state here and sets the carrier to
                    // SILENT_AUTH; other channels build one, which also sets the carrier from the
                    // communication mode.
                    val resultFrame = if (newIntentData.quantumLeap.channel == "SILENT_AUTH") {
                        OtplessLoginManager.setCarrierName("SILENT_AUTH")
                        null
                    } else {
                        toResultState(newIntentData)
                    }

                    // Initialized polling replies always return a deep link marked for validation,
                    // whatever the channel.
                    if (OtplessLoginManager.isInitialized) {
                        val deepLink = parseDeepLink(newIntentData.quantumLeap.intent ?: "", body.channel)
                        return IntentOutcome(resultState = resultFrame, newTimerSettings = authTriple, deepLinkData = deepLink, uid = newIntentData.quantumLeap.uid, validateIntent = true)
                    }

                    val url = newIntentData.quantumLeap.intent ?: ""
                    // Silent auth builds its own result from the channel fields and sets
                    // silentAuthHit; DEVICE returns a device URL without validation; other
                    // channels return a web URL to validate.
                    return if (extCh == "SILENT_AUTH") {
                        val silentResult = AuthResultFactory.fromChannel(attemptCount, newIntentData.quantumLeap.channelAuthToken, newIntentData.quantumLeap.channel, newIntentData.quantumLeap.channel, newIntentData.quantumLeap.communicationMode)
                        IntentOutcome(webUrl = url, resultState = silentResult, newTimerSettings = authTriple, validateIntent = true, silentAuthHit = true )
                    } else if (extCh == "DEVICE") {
                        IntentOutcome(deviceUrl = url, resultState = resultFrame, newTimerSettings = authTriple, validateIntent = false)
                    } else {
                        IntentOutcome(webUrl = url, resultState = resultFrame, newTimerSettings = authTriple,validateIntent = true)
                    }
                }
            } else {
                // A success carrying no body is reported as a 500 INITIATE result.
                val errorResult = AuthResultFactory(
                    AuthMethod2.INITIATE,
                    JSONObject().apply {
                        put("errorCode", 500)
                        put("errorMessage", "Could not get data from intent")
                    }, 500
                )
                return IntentOutcome(webUrl = null, resultState = errorResult, validateIntent = false)
            }
        } else if (intentData is ResultWrapper.Failure) {
            LoggerErrors.report(Throwable(intentData.response.toString()))
            val errorResponse = intentData.response
            // optInt yields 0 when statusCode is missing; 500 is used only when there is no
            // response object at all.
            val statusCode: Int = errorResponse?.optInt("statusCode") ?: 500
            // The nested response object, possibly null, becomes the result payload.
            val msg = errorResponse?.optJSONObject("response")
            val failureResult = AuthResultFactory(
                AuthMethod2.INITIATE , msg, statusCode
            )
            return IntentOutcome(resultState = failureResult, validateIntent = false)

        } else {
            // Any other executor result is reported and yields a null outcome.
            Errors.report()
            return null
        }
    }

    /**
     * Returns null for DEVICE, a 500 INITIATE result for a null response, and otherwise a result
     * built from the channel token and attemptCount.
     */
    fun toResultState (response: IntentResponse?): AuthResultFactory? {
        if (response != null) {
            if (response.quantumLeap.channel == "DEVICE") {
                // device flow has no result state
                return null
            } else {
                var originalChannel = response.quantumLeap.channel
                // When initialized, the channel is rewritten to an SDK name: anything containing
                // FACEBOOK becomes FACEBOOK_SDK, and anything else, e.g. GMAIL, becomes
                // GOOGLE_SDK.
                if (OtplessLoginManager.isInitialized)
                {
                    originalChannel = if(response.quantumLeap.channel.contains("FACEBOOK")) "FACEBOOK_SDK"  else "GOOGLE_SDK"
                }
                // Every non-DEVICE reply updates the carrier name, defaulting to NA.
                OtplessLoginManager.setCarrierName(response.quantumLeap.communicationMode ?: "NA")
                return AuthResultFactory.fromChannel(attemptCount, response.quantumLeap.channelAuthToken, originalChannel, response.quantumLeap.channel, response.quantumLeap.communicationMode)
            }
        } else {
            return AuthResultFactory(
                AuthMethod2.INITIATE,

                JSONObject().apply {
                    put("errorCode", 500)
                    put("errorMessage", "Got null response from intent.")
                },500
            )
        }
    }


}
