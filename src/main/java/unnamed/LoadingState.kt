package unnamed

/** Load state of the explore feed. */
enum class LoadingState { IDLE, LOADING, SUCCESS, ERROR, INTERNET_ERROR }
