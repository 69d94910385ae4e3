/*
 * Holds remote tracking settings as an immutable value with data-class equality and copy. It has
 * timing values as Long, batch and retry counts as Int, and two flags, one for periodic flush and
 * one for instant app-close sync. It also has string sets naming events, attributes, identities
 * and id patterns.
 */
package unnamed

data class RemoteDataTrackingConfig(
    val dataSyncRetryInterval: Long,
    val periodicFlushTime: Long,
    val eventBatchCount: Int,
    val blackListedEvents: Set<String>,
    val flushEvents: Set<String>,
    val userAttributeCacheTime: Long,
    val blockUniqueIdRegex: Set<String>,
    val blackListedUserAttributes: Set<String>,
    val isPeriodicFlushEnabled: Boolean,
    val whitelistedEvents: Set<String>,
    val backgroundModeDataSyncInterval: Long,
    val maxReportAddBatchRetry: Int,
    val isInstantAppCloseSyncEnabled: Boolean,
    val delayedAppCloseSyncInterval: Long,
    val identities: Set<String>,
    val blackListedDeviceAttributes: Set<String>,
    val portfolioUserAttributeCacheTime: Long,
    val portfolioBlacklistedUserAttribute: Set<String>
)
