package unnamed

/** The first commit's other names for ContentRepository and ConnectivityChecker (see ConnectivityChecker.kt). */
typealias AppDispatcherProvider = ContentRepository
typealias NetworkConnectivity = ContentRepository
typealias NetworkConnectivityImpl = ConnectivityChecker
