/*
 * Gives deferred access to FetchUserStateUseCase: construction only records the scope, qualifier
 * and parameter supplier, and the lookup happens inside invoke. Whether repeated calls share one
 * instance depends on how the definition is declared.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SharedUserStateUseCaseInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase> {
    override fun invoke(): story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase = scope.get<story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase>(
        qualifier = qualifier,
        parameters = parameters
    )
}
