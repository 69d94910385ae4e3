package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

/** The auth repository: the auth service plus the connectivity check of BaseRepository. */
class AuthServiceHolder(
    val authProvider: AuthService,
    val cacheProvider: ContentRepository,
) : BaseRepository() {
    override val konnectivity: ContentRepository get() = cacheProvider

    val authService: AuthService get() = authProvider
}
