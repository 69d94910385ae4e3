/*
 * Wraps every dao and api call in a Result, so any thrown Throwable comes back as a failure value
 * instead of propagating. Stored rows and EventRecord are converted field by field: name and type,
 * properties and payload, timestamp and occurredAt, sessionTimestamp and sessionId. fetchEvents
 * keeps each row's id beside its record, and insertEvents takes such ids and deletes those rows.
 * uploadEvents builds one EventDto per record and sends them all in a single request.
 */
package unnamed

import com.lorrilin.neuronet.data.model.EventDto
import kotlin.Pair

class EventRepository(
    private val dao: NeuronetApi,
    private val api: NeuronetHttpClient,
) : NetworkContext {

    /**
     * Passes the ids to dao.deleteByIds and reports the count it returns as the success value.
     */
    override suspend fun insertEvents(events: List<Long>): Result<Int> {
        return try {
            val count = events.size
            val result = dao.deleteByIds(events)
            Result.success(result)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun countEvents(): Result<Int> {
        return try {
            val count = dao.getEventCount()
            Result.success(count)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun fetchEvents(limit: Int): Result<List<Pair<Long, EventRecord>>> {
        return try {
            val entities = dao.getOldestEvents(limit)

            val events =
                entities.map { entity ->
                    entity.id to
                        EventRecord(
                            type = entity.name,
                            payload = entity.properties,
                            occurredAt = entity.timestamp,
                            sessionId = entity.sessionTimestamp,
                        )
                }
            Result.success(events)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * The entity is built with id 0L, and success carries whatever id dao.insertEvent returns.
     */
    override suspend fun insertEvent(event: EventRecord): Result<Long> {
        return try {
            val entity =
                EventEntity(
                    id = 0L,
                    name = event.type,
                    properties = event.payload,
                    timestamp = event.occurredAt,
                    sessionTimestamp = event.sessionId,
                )
            val id = dao.insertEvent(entity)
            Result.success(id)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun uploadEvents(
        events: List<EventRecord>,
        orgName: String,
        appName: String,
    ): Result<Unit> {
        return try {
            val requests =
                events.map { event ->
                    val eventName = event.occurredAt
                    // Both ids come from the arguments and the timestamp, not from the record.
                    // With orgName "org", appName "app" and occurredAt 1700, primaryId is
                    // "org_1700" and sessionId is "org_app", so the record's own sessionId is not
                    // sent.
                    EventDto(
                        eventName = event.type,
                        eventTimestamp = eventName,
                        primaryId = "${orgName}_$eventName",
                        sessionId = "${orgName}_$appName",
                        eventData = event.payload,
                    )
                }

            val response = api.sendEvents(requests)

            // Only status 200 counts as success. Any other code, 201 and 204 included, becomes a
            // failure carrying the code and its description.
            when (response.status.value) {
                200 -> {
                    val count = events.size
                    Result.success(Unit)
                }
                else -> {
                    Result.failure(Exception("API returned ${response.status.value}: ${response.status.description}"))
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
