package unnamed

/**
 * Metadata that describes a session.
 *
 * @param sessionId ID of current session
 * @param firstSessionId Session ID of first local session on this device
 * @param sessionIndex Index of the current session
 * @param eventTimestampUs Timestamp in microseconds since epoch.
 * @param dataCollectionStatus Instance of DataCollectionState, representing the current state of data collection
 * @param firebaseInstallationId Id of the firebase installation
 * @param firebaseAuthenticationToken Authentication token for the Firebase Installation
 * @constructor Creates a new session information instance.
 */
internal data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionState,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String
)
