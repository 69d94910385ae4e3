package unnamed

import story.tv.drama.reels.core.domain.UserState

/** The user's subscription state as the server reports it, with the mandate count and login OS. */
data class MandateInfo(
    val userState: UserState,
    val mandateCount: String,
    val loginOS: String,
)
