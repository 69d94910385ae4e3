/*
 * Event types sharing the PlayerEvent marker: UI actions such as back, resolution and radio
 * selection and suggested shows, analytics tracking requests, and player playing, buffering, ended
 * and error reports.
 */
package unnamed

interface PlayerEvent {
    class OnBackClicked @JvmOverloads constructor(val isHardWareBack: Boolean = false) :
        PlayerEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBackClicked) return false

            if (isHardWareBack != other.isHardWareBack) return false

            return true
        }

        override fun hashCode(): Int {
            return isHardWareBack.hashCode()
        }

        override fun toString(): String {
            return "OnBackClicked(isHardWareBack=$isHardWareBack)"
        }
    }

    /**
     * Set the value to initially selected resolution
     */
    data object SetPreSelectedResolution : PlayerEvent

    data class OnRadioButtonSelected(val index: Int) : PlayerEvent

    /**
     * params defaults to empty, but sdks has no default, so each tracking request must name its
     * target SDKs.
     */
    data class TrackAnalytics(
        val eventName: String,
        val params: Map<String, String> = emptyMap(),
        val sdks: List<AnalyticsSdk>,
    ) : PlayerEvent

    /** Asks the player screen to offer the suggested shows. */
    data object ShowSuggestedCommand : PlayerEvent

    /** PlaybackController's player reports, as the explore feed reads them. */
    data class PlayerPlayingEvent(val isPlaying: Boolean) : PlayerEvent

    data object PlayerBufferingEvent : PlayerEvent

    data object PlayerEndedEvent : PlayerEvent

    /**
     * mediaId and message may be null; errorCode is always given.
     */
    data class PlayerErrorEvent(val mediaId: String?, val message: String?, val errorCode: Int) : PlayerEvent
}
