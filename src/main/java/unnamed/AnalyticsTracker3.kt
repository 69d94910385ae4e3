package unnamed

/** The watch-heartbeat manager as screens and view models hold it; HeartbeatTracker implements it. */
interface AnalyticsTracker3

/** The same heartbeat manager under the name SubscriptionSettingsViewModel and PollingLoop use. */
typealias ContentPreferences = AnalyticsTracker3
