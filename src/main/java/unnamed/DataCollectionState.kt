package unnamed

/** State of data collection that SessionInfo carries. */
enum class DataCollectionState
