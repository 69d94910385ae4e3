package unnamed

/** Sends the stored events in batches of batchSize. */
interface ImpressionSender {
    suspend fun sendAll(batchSize: Int, appId: String, appKey: String): Result<Unit>
}
