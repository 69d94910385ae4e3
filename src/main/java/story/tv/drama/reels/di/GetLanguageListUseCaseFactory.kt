/*
 * Koin factory that builds GetLanguageListUseCaseImpl by resolving its single dependency,
 * LanguageApi, from the calling scope with no qualifier, passing the caller's parameters on to
 * that lookup.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl
import unnamed.LanguageApi

internal class GetLanguageListUseCaseFactory : Function2<Scope, ParametersHolder, GetLanguageListUseCaseImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetLanguageListUseCaseImpl = GetLanguageListUseCaseImpl(
        languageApi = scope.get<LanguageApi>(LanguageApi::class, null) { parametersHolder } as LanguageApi
    )
}
