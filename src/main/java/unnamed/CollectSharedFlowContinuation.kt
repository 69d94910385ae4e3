/*
 * Suspends while collecting the view model's event bus events, ignoring every value.
 */
package unnamed

suspend fun AuthViewModel.collectSharedFlowContinuation() {
    eventBus().events.collect { }
}
