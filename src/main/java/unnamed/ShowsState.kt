package unnamed

/*
 * Written: the items of the home "all drama mixed" feed, as the first-commit
 * HomeSectionTrackingAction and HomeSectionRenderer2 read them. The server sends them as
 * MixedShowDto (type 0 = one show card, type 1 = an aggregated card of several shows).
 * Only the members those callers use.
 */

/** One item of the mixed feed: a single show, or an aggregated card (a group of shows shown as one banner). */
sealed class ShowsState {

    /** A single show card. */
    class SingleShow(@JvmField val show: Show) : ShowsState()

    /** An aggregated card. */
    class AggregatedShows(@JvmField val aggregatedShow: AggregatedShow) : ShowsState(), SelectionState.Selected {
        override val item: AggregatedShow get() = aggregatedShow
    }
}

/** An aggregated card of the mixed feed: its id and title (AggregatedShowCardDto id / title). */
class AggregatedShow(@JvmField val id: String, @JvmField val name: String?)

/** A show's category as the impression event sends it: its name (the genre) and its labels (the tags). */
class ShowCategory(@JvmField val name: String?, @JvmField val labels: List<String>?) {
    companion object {
        /** The category of [show]: its genre and its tags. */
        @JvmStatic
        fun of(show: Show): ShowCategory = ShowCategory(show.genre, show.tags)
    }
}

/** The clock the home impressions are stamped with (epoch milliseconds). */
class ServerClock private constructor() {

    /** One reading of the clock. */
    class Reading(@JvmField val timestamp: Long)

    /** The time now. */
    fun current(): Reading = Reading(System.currentTimeMillis())

    companion object {
        /** The device's wall clock. */
        @JvmField
        val DEFAULT = ServerClock()
    }
}
