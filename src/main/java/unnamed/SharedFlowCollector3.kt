/*
 * Collects the network monitor's events with FlowEventCollector until the flow ends or is
 * cancelled.
 */
package unnamed

internal suspend fun AdViewModel.collectConnectivity() {
    (networkMonitor as DefaultNetworkMonitor).events.collect(FlowEventCollector)
}
