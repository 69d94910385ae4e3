package unnamed

/** Where a flexible in-app update stands; AppViewModel holds it and HomeTabViewModel shows it. */
sealed interface FlexibleUpdateState {
    data class Idle(val downloaded: Boolean) : FlexibleUpdateState
    data object Pending : FlexibleUpdateState
    /** Downloading: the bytes downloaded so far of the total (ComposeLambda3 draws the fraction as a bar). */
    data class Downloading(val bytesDownloaded: Long, val totalBytesToDownload: Long) : FlexibleUpdateState
    data object Downloaded : FlexibleUpdateState
    data object Installing : FlexibleUpdateState
    data object Installed : FlexibleUpdateState
    data object Canceled : FlexibleUpdateState
    data object NotAvailable : FlexibleUpdateState
    data object Error : FlexibleUpdateState
}

/** AppViewModel's navigationDecisionHelper; it calls none of its members. */
class AppUpdateChecker
