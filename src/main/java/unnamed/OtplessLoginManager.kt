package unnamed

import androidx.fragment.app.FragmentActivity
import com.otpless.v2.android.sdk.network.model.ChannelConfig
import com.otpless.v2.android.sdk.network.model.MerchantConfigResponse
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Holds the headless SDK state and drives initialisation, state fetching and
 * merchant config fetching.
 */
internal object OtplessLoginManager {

    // ── SDK State ──────────────────────────────────────────────────────────────

    var appId: String = ""

    var appName: String = ""

    /** Plain storage used to persist the uid and the state. */
    var storage: OtplessStorage? = null

    var eventListener: ChannelType? = null

    /** User identifier for the current session. */
    var uid: String? = null

    var sessionHolder: IntentRequestData? = null

    /** State token; also persisted in [storage]. */
    var state: String = ""

    /** Redirect URI derived from the app id during initialisation. */
    var redirectUri: String = ""

    var isHeadlessInitiated: Boolean = false

    internal var sessionId: String = ""

    internal var sessionToken: String = ""

    internal var hasSession: Boolean = false

    /** Merchant configuration from the server. */
    var merchantConfig: MerchantConfigResponse? = null

    // ── Internal references ────────────────────────────────────────────────────

    /** Sends native events and API requests. */
    internal var nativeBridge: NativeBridge? = null

    // ── Constants ──────────────────────────────────────────────────────────────

    internal val connectTimeout: Long = 10_000L
    internal val readTimeout: Long = 20_000L

    // ── Mutable state ──────────────────────────────────────────────────────────

    internal var carrierName: String = "NA"
        private set

    internal var mobileInputName: String = ""

    internal var lastError: String = ""

    internal var attemptCount: Int = 1

    internal var emailInputName: String = ""

    internal lateinit var merchantConfigQueryParams: LinkedHashMap<String, String>

    // ── Private fields ─────────────────────────────────────────────────────────

    internal var initState: OtplessSdkState = OtplessSdkState.NOT_READY

    /** Headless code that is submitted once the merchant config has loaded. */
    internal var pendingHeadlessCode: String = ""

    // ── Initialisation ─────────────────────────────────────────────────────────

    /**
     * Initializes the SDK with the given [appId] and [activity].
     *
     * Resolves device identity (UID and state) and sets up all required components.
     * A blank [appId] is logged and ignored.
     */
    internal suspend fun initialize(appId: String, activity: FragmentActivity) {
        // A blank id returns before any field, storage or bridge is touched, so the earlier state
        // stays as it was.
        if (appId.isBlank()) {
            SdkLogger.log(1, Throwable("APPID cannot be blank.")) { "APPID cannot be blank." }
            return
        }

        val customRedirectUri: String? = null
        val headlessCallback: ((HeadlessResponse) -> Unit)? = null

        ConfigFetcher.prefetch(activity)
        OtplessSdkRegistry.initialize(activity.applicationContext, appId)
        storage = OtplessSdkRegistry.plainStorage

        redirectUri = if (customRedirectUri.isNullOrBlank()) {
            "otpless.${appId.lowercase()}://otpless"
        } else {
            customRedirectUri
        }
        // A missing stored uid becomes an empty string, not null.
        uid = storage?.prefs?.getString("otpless_longclaw_uid", null) ?: ""

        // Only a non-blank uid is sent, so a first run's requests carry no uid. This map must be
        // set before fetchState, which reads it.
        merchantConfigQueryParams = linkedMapOf<String, String>().apply {
            uid?.takeIf(String::isNotBlank)?.let { put("uid", it) }
        }

        // The bridge must exist before fetchState; every request below goes through it and is
        // skipped when it is null.
        setupNativeBridge(activity)
        headlessCallback?.let { callback ->
            nativeBridge?.let { bridge ->
                bridge.headlessCallback = callback
                bridge.sendEvent("native_set_headless_callback")
            }
        }
        // Stays NOT_READY until a merchant config response arrives.
        initState = OtplessSdkState.NOT_READY
        fetchState()
    }

    fun getSdkConfig(): OtplessSdkConfig = OtplessSdkRegistry.sdkConfig

    private suspend fun fetchState() {
        // A state already held in memory wins; the stored one is read only when memory is empty.
        var resolvedState: String? = state
        if (state.isEmpty()) {
            resolvedState = storage?.prefs?.getString("otpless_longclaw_state", null)
        }

        if (resolvedState.isNullOrBlank()) {
            // With no bridge or no response, this returns without fetching the merchant config, so
            // initState stays NOT_READY.
            val response = nativeBridge?.requestState(merchantConfigQueryParams) ?: return
            // A missing state is kept and stored as an empty string, so the next run sees it as
            // blank and requests again.
            resolvedState = response.state.orEmpty()
            state = resolvedState
            storage?.saveString("otpless_longclaw_state", resolvedState)
            fetchMerchantConfig()
            return
        }

        state = resolvedState
        fetchMerchantConfig()
    }

    /** Loads the merchant config, then submits any pending headless code. */
    suspend fun fetchMerchantConfig() {
        // A missing response leaves initState NOT_READY and keeps any pending code for a later
        // call.
        val response = nativeBridge?.requestMerchantConfig(merchantConfigQueryParams) ?: return
        merchantConfig = response
        applyMerchantConfig(response.channelConfig)
        initState = OtplessSdkState.READY

        if (pendingHeadlessCode.isNotEmpty()) {
            // Cleared before the request so the same code is submitted only once.
            val code = pendingHeadlessCode
            pendingHeadlessCode = ""
            nativeBridge?.requestHeadless(
                buildHeadlessParams(code),
                HeadlessSuccessCallback(this)
            )
        }
        // Sent after the pending code request has been issued, and on every successful config
        // load.
        nativeBridge?.sendEvent("native_init_headless")
    }

    /**
     * Reads the init response fields, defaulting missing ones to empty strings,
     * and persists the uid.
     */
    internal fun onFetchAsIdAndToken(response: TokenBundle) {
        // Missing fields become empty strings, and an empty uid still overwrites the stored one.
        appName    = response.token                               ?: ""
        appId      = response.asId                          ?: ""
        uid        = response.uid                           ?: ""
        persistUid()
    }

    /** Persists the current UID so one-tap/returning-user flows can identify the same user. */
    internal fun persistUid() {
        // A null uid is stored as an empty string.
        storage?.saveString("otpless_longclaw_uid", uid ?: "")
    }

    private fun setupNativeBridge(activity: FragmentActivity) {
        nativeBridge = NativeBridge(activity, readTimeout, connectTimeout, false)
    }

    // ── Merchant config & screen selection ─────────────────────────────────────

    /** Stores the names of the mobile and email input channels from [channelConfig]. */
    private fun applyMerchantConfig(channelConfig: List<ChannelConfig>?) {
        mobileInputName = findInputChannelName(channelConfig, isMobile = true)
        emailInputName  = findInputChannelName(channelConfig, isMobile = false)
    }

    /** Name of the first INPUT channel among the configs of the mobile or email identifier type. */
    private fun findInputChannelName(
        channelConfig: List<ChannelConfig>?,
        isMobile: Boolean
    ): String {
        val targetType = if (isMobile) "MOBILE" else "EMAIL"
        // A null list or no match gives "". Configs without an INPUT channel are skipped, and the
        // first one that has one wins.
        return channelConfig.orEmpty()
            .filter { it.identifierType == targetType }
            .firstNotNullOfOrNull { config -> config.channel.orEmpty().firstOrNull { it.type == "INPUT" } }
            ?.name
            .orEmpty()
    }

    // ── Accessors ──────────────────────────────────────────────────────────────

    internal fun setCarrierName(carrierName: String) {
        // Blank input falls back to "NA", the same as the default.
        this.carrierName = carrierName.ifBlank { "NA" }
    }

    // ── Native event ───────────────────────────────────────────────────────────

    fun sendNativeEvent(eventName: String, eventData: JSONObject) {
        nativeBridge?.sendEvent(eventName, eventData = eventData)
    }

    internal fun buildHeadlessParams(code: String): HashMap<String, String> {
        val params = hashMapOf(
            "hasWhatsapp" to getSdkConfig().appInfo.getString("hasWhatsapp"),
            "code" to code
        )
        val webauthnData = ""
        if (webauthnData.isNotBlank()) {
            params["webauthnData"] = webauthnData
            params["channel"] = "DEVICE"
        }
        return params
    }

}
