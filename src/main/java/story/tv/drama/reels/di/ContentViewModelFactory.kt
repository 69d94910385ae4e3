/*
 * Builds a ContentViewModel when Koin calls invoke with the requesting scope and the
 * injection-time parameters. Each of the five dependencies is looked up in that scope at this
 * moment, so a missing definition throws here.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import unnamed.AnalyticsManager
import unnamed.AppConfigProvider
import unnamed.ContentRepository
import unnamed.ContentViewModel
import unnamed.VibratorHelper

internal class ContentViewModelFactory : Function2<Scope, ParametersHolder, ContentViewModel> {
    /**
     * Only the section use case receives the caller's parameters, through the lambda; the other
     * four are resolved unqualified and without them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContentViewModel =
        ContentViewModel(
            getSectionUseCase = scope.get<GetSectionContentUseCase>(GetSectionContentUseCase::class, null) { parametersHolder } as GetSectionContentUseCase,
            contentRepository = scope.get<ContentRepository>(),
            analyticsManager = scope.get<AnalyticsManager>(),
            vibratorHelper = scope.get<VibratorHelper>(),
            appConfigProvider = scope.get<AppConfigProvider>(),


            )
}
