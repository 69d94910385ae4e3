package unnamed

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends one event to one SDK other than Neuronet (see loginOsEvents); MoEngage gets it through MoEngageBridge on the default instance. */
internal fun ProviderLaunch(sdk: AnalyticsSdk, eventName: String, analytics: AnalyticsManagerImpl, params: Map<String, String>) {
    when (sdk) {
        AnalyticsSdk.FIREBASE -> FirebaseAnalytics.getInstance(analytics.context)
            .logEvent(eventName, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
        AnalyticsSdk.APPSFLYER -> AppsFlyerLib.getInstance().logEvent(analytics.context, eventName, params)
        AnalyticsSdk.MOENGAGE -> InstanceManagerLog.defaultInstance?.let {
            MoEngageBridge.trackEvent(analytics.context, it, eventName, EventPayloadBuilder().apply { params.forEach { (k, v) -> putProperty(v, k) } })
        }
        else -> Unit
    }
}
