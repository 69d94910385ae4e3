package story.tv.drama.reels.feature.videoplayersettings.domain

/** One video quality choice of the player settings; resolutionType is what DataStoreKey.RESOLUTION_TYPE stores. */
data class DataSaverInfo(val title: String, val resolutionType: String) {
    companion object {
        val defaultDataSaverItems = listOf(
            DataSaverInfo("Auto", PlaybackResolutionPolicy.AUTO),
            DataSaverInfo("Data Saver", PlaybackResolutionPolicy.DATA_SAVER),
            DataSaverInfo("High Quality", PlaybackResolutionPolicy.HIGH),
        )
    }
}

/** The largest video height a player may pick: limited only in data saver experiment variant 2, by the stored choice. */
object PlaybackResolutionPolicy {
    const val AUTO = ""
    const val DATA_SAVER = "data_saver"
    const val HIGH = "high"

    fun resolveMaxResolution(variant: Int, resolutionType: String): Int = when {
        variant != 2 -> Int.MAX_VALUE
        resolutionType == DATA_SAVER -> 480
        resolutionType == HIGH -> 1080
        else -> 720
    }
}
