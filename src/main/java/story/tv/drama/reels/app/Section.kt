package story.tv.drama.reels.app

/** The content section a route's default points at (Route.MovieTvSeries). */
enum class Section(val value: String) {
    Cloudfront("cloudfront")
}
