/*
 * Uploads stored events to a remote endpoint in chunks. sendAll reads the stored count and
 * sendInBatches walks it chunk by chunk. For each chunk, sendChecked fetches up to that many
 * id–record pairs from the EventStore, uploads the records through sendBatch, then passes the ids
 * to insertEvents. Failures become false or 0 rather than exceptions, and only sendAll reports the
 * outcome as a Result.
 */
package unnamed

class ImpressionBatchSender(
    private val source: EventStore,
) : ImpressionSender {

    suspend fun sendIds(ids: List<Pair<Long, EventRecord>>) {
        // Any failure from insertEvents is swallowed, so sendChecked still reports success once
        // the upload went through.
        runCatching {
            source.insertEvents(ids.map { it.first.toLong() })
        }
    }

    suspend fun fetchCount(): Int = source.countEvents().getOrNull() ?: 0

    suspend fun sendChecked(
        max: Int,
        appId: String,
        appKey: String,
    ): Boolean {
        return try {
            val fetched = source.fetchEvents(max)
            if (fetched.isFailure) return false
            val batch = fetched.getOrNull().orEmpty()
            // An empty fetch counts as success, so sendInBatches still adds the whole chunk to its
            // tally.
            if (batch.isEmpty()) return true

            val onlyRecords = ArrayList(batch.map { it.second })
            val ok = sendBatch(onlyRecords, appId, appKey)
            if (!ok) return false

            sendIds(batch)
            true
        } catch (e: Exception) {
            false
        }
    }


    suspend fun sendInBatches(
        total: Int,
        batchSize: Int,
        appId: String,
        appKey: String
    ): Int {
        var sent = 0
        while (sent < total) {
            // For total 250 and batchSize 100 the chunks are 100, 100 and 50, and the first chunk
            // that fails stops the loop.
            val thisBatch = minOf(batchSize, total - sent)
            val ok = try {
                sendChecked(thisBatch, appId, appKey)
            } catch (e: Exception) {
                false
            }
            if (!ok) break
            sent += thisBatch
        }
        return sent
    }

    override suspend fun sendAll(batchSize: Int, appId: String, appKey: String): Result<Unit> {
        return runCatching {
            val total = fetchCount()
            if (total == 0) {
                return@runCatching
            }

            val sent = sendInBatches(total, batchSize, appId, appKey)
            // Throws inside runCatching, so a partial run such as 100 of 250 becomes a failed
            // Result carrying that message.
            check(sent >= total) { "Sent $sent of $total events" }

        }
    }

    suspend fun sendBatch(
        events: ArrayList<EventRecord>, appId: String,
        appKey: String
    ): Boolean {
        return try {
            val result = source.uploadEvents(events, appId, appKey)

            result.fold(
                onSuccess = {
                    true
                },
                onFailure = {
                    false
                }
            )
        } catch (e: Exception) {
            false
        }
    }

}
