package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import unnamed.ContentRepository
import unnamed.LanguagePreferenceSource
import unnamed.ScopeResolver

/**
 * Only AuthService is resolved with the caller's parameters; ContentRepository is fetched without
 * them.
 */
internal class LanguagePreferenceSourceFactory : Function2<Scope, ParametersHolder, LanguagePreferenceSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LanguagePreferenceSource = LanguagePreferenceSource(
        authService = ScopeResolver.resolve(scope, parametersHolder, AuthService::class.java, null, null) as AuthService,
        contentRepository = scope.get<ContentRepository>(),
    )
}
