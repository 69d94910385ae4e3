package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowEmitter(
        private val params: ChannelRequest,
        private val stateHolder: TransactionRunner,
) {
    /**
     * Emits success once monitoring is set up. Any Exception, including one from the success emit,
     * is emitted as a failure instead of thrown.
     */
    suspend fun emit(collector: FlowCollector<Result<Unit>>) {
        try {
            val channel = params.channel
            (stateHolder.lazyNotifier.value as Notifier).monitorChannel(ChannelCallback(params, 15))
            collector.emit(Result.success(Unit))
        } catch (e: Exception) {
            collector.emit(Result.failure(e))
        }
    }
}
