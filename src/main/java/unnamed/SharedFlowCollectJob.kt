/*
 * Collects the holder's shared flow with a FlowCollector2 bound to the store, and never returns.
 */
package unnamed

class SharedFlowCollectJob(
    private val owner: FeatureFlagStore
) {
    suspend fun run(): Nothing {
        val target = owner.holder.sharedFlow
        // Collecting a SharedFlow never completes normally.
        target.collect(FlowCollector2(owner))
        Errors.throwUnreachable()
    }
}
