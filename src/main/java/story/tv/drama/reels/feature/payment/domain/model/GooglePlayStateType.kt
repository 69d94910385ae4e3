/*
 * Closed set of states for the Google Play option: minimised, maximised or hidden, so a when over
 * them can be exhaustive.
 */
package story.tv.drama.reels.feature.payment.domain.model

sealed class GooglePlayStateType {
    data object MINIMIZE: GooglePlayStateType()
    data object MAXIMIZE: GooglePlayStateType()
    data object HIDE: GooglePlayStateType()
}
