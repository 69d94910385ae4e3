/*
 * Koin factory for SubmitLanguageSelectionUseCaseImpl, built the same way as the language-list use
 * case: LanguageApi is fetched from the calling scope with no qualifier, and the caller's
 * parameters are forwarded.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl
import unnamed.LanguageApi

internal class SubmitLanguageSelectionUseCaseFactory : Function2<Scope, ParametersHolder, SubmitLanguageSelectionUseCaseImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubmitLanguageSelectionUseCaseImpl = SubmitLanguageSelectionUseCaseImpl(
        languageApi = scope.get<LanguageApi>(LanguageApi::class, null) { parametersHolder } as LanguageApi
    )
}
