/*
 * Routes analytics calls. Events are sent through loginOsEvents on a lazily created IO scope, and
 * that call receives this instance, so it can read the shared persistentParams. User id and user
 * properties go straight to Firebase on the calling thread, and the id also goes to AppsFlyer.
 * Super properties pile up in a concurrent map: later calls overwrite keys and never remove them.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** Sends the app's events to the analytics SDKs (loginOsEvents) with the params kept for every event. */
class AnalyticsManagerImpl(
    val context: Context,
    val dataStoreManager: DataStoreManager,
) : AnalyticsManager {
    val mutex = Mutex()

    /** Super (common) properties, merged into every event sent to the SDKs other than Neuronet. */
    val persistentParams: MutableMap<String, String> = ConcurrentHashMap()
    val commonProperties: Map<String, String> get() = persistentParams
    /**
     * Lazy, so the scope exists only after the first logged event. SupervisorJob keeps one failed
     * send from cancelling the others.
     */
    val scope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    fun trackEvent(eventName: String, properties: Map<String, String>, sdks: List<AnalyticsSdk>) =
        logEvent(eventName, properties, sdks)

    override fun logEvent(eventName: String, params: Map<String, String>, sdks: List<AnalyticsSdk>) {
        // Returns at once. Each event runs in its own coroutine on IO, so events are not
        // guaranteed to be sent in call order.
        scope.value.launch { loginOsEvents(this@AnalyticsManagerImpl, params, eventName, sdks) }
    }

    /**
     * putAll merges, and a repeated key keeps the newer value: {plan=free} then {plan=vip} leaves
     * plan=vip.
     */
    fun updateCommonProperties(properties: Map<String, String>) = persistentParams.putAll(properties)

    override fun setSuperProperties(properties: Map<String, String>) = updateCommonProperties(properties)

    override fun setUserId(userId: String) {
        FirebaseAnalytics.getInstance(context).setUserId(userId)
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    override fun setUserProperties(properties: Map<String, String>) {
        val firebase = FirebaseAnalytics.getInstance(context)
        properties.forEach { (key, value) -> firebase.setUserProperty(key, value) }
    }

    override fun initializeFirebase() = FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)

    override suspend fun getAppsFlyerId(): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
}
