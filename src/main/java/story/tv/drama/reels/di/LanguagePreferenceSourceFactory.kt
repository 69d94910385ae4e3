/*
 * Koin factory that builds LanguagePreferenceSource from AuthService and ContentRepository found
 * in the calling scope. Only the AuthService lookup receives the caller's parameters;
 * ContentRepository is resolved unqualified and without them.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import unnamed.ContentRepository
import unnamed.LanguagePreferenceSource

internal class LanguagePreferenceSourceFactory : Function2<Scope, ParametersHolder, LanguagePreferenceSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LanguagePreferenceSource = LanguagePreferenceSource(
        authService = scope.get<AuthService>(AuthService::class, null) { parametersHolder } as AuthService,
        contentRepository = scope.get<ContentRepository>(),
    )
}
