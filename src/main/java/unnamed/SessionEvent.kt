/*
 * Closed set of session events: two carry data, a user state or a logout reason, and three are
 * plain singletons.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState

sealed class SessionEvent {
    data class UserStateUpdated(val userState: UserState) : SessionEvent()
    data class ForceLogout(val reason: String) : SessionEvent()
    object Empty : SessionEvent()
    object Reset : SessionEvent()
    object Dismissed : SessionEvent()
}
