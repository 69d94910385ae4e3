/*
 * Immutable record of a named event with string properties and event and session timestamps.
 */
package unnamed

data class EventEntity(
    val id: Long = 0,

    val name: String,

    val properties: Map<String, String>,

    val timestamp: String,

    val sessionTimestamp: String,
)
