package unnamed

import kotlinx.serialization.json.Json

/** Holds the JSON codec that stores an event's property map as text. */
class MapConverter {
    val json: Json = Json { ignoreUnknownKeys = true }
}
