/*
 * Supplies GetSectionShowUseCase on demand: each invoke asks the captured scope for it, using the
 * captured qualifier and the parameter supplier, which is handed to Koin as a function. A missing
 * definition throws at invoke, not at construction.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SharedShowUseCaseInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCase> {
    override fun invoke(): story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCase = scope.get<story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCase>(
        qualifier = qualifier,
        parameters = parameters
    )
}
