/*
 * Holds the display state of the Google Play payment option, which defaults to minimised.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class GooglePlayMethod(val googlePlayState: GooglePlayStateType = GooglePlayStateType.MINIMIZE)
