package unnamed

/** The app's analytics entry point (Koin binds AnalyticsManagerImpl to it): members its callers use. */
interface AnalyticsManager {
    fun logEvent(eventName: String, params: Map<String, String>, sdks: List<AnalyticsSdk>)
    fun setUserId(userId: String)
    fun setUserProperties(properties: Map<String, String>)
    fun setSuperProperties(properties: Map<String, String>)
    fun initializeFirebase()
    suspend fun getAppsFlyerId(): String?
}
