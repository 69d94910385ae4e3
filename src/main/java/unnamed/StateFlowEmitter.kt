package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowEmitter(
        private val params: ChannelRequest,
        private val stateHolder: TransactionRunner,
) {
    /**
     * Emits success once monitoring is set up. Any Exception from setting up monitoring
     * is emitted as a failure instead of thrown.
     */
    suspend fun emit(collector: FlowCollector<Result<Unit>>) {
        val result: Result<Unit> = try {
            val channel = params.channel
            (stateHolder.lazyNotifier.value as Notifier).monitorChannel(ChannelCallback(params, 15))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
        collector.emit(result)
    }
}
