package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import unnamed.ContentRepository
import unnamed.ExperimentsRepositoryImpl
import unnamed.FeedCache

/**
 * AuthService is resolved with the caller's parameters.
 * ContentRepository and FeedCache come straight from the scope with no qualifier, so any missing
 * definition fails the whole build.
 */
internal fun experimentsRepositoryFactory(): (Scope, ParametersHolder) -> ExperimentsRepositoryImpl = { scope, holder ->
    val service = scope.get<AuthService>(AuthService::class, null) { holder }
    val contentRepository = scope.get<ContentRepository>(ContentRepository::class, null, null)
    val feedCache = scope.get<FeedCache>(FeedCache::class, null, null)
    ExperimentsRepositoryImpl(service, contentRepository, feedCache)
}
