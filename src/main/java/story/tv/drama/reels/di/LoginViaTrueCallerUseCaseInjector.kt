/*
 * Wraps a LoginViaTrueCallerUseCase lookup in a no-argument function, so the scope resolves it
 * only when invoke runs. A null qualifier or parameter supplier is handed to Koin unchanged.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCase

internal class LoginViaTrueCallerUseCaseInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<LoginViaTrueCallerUseCase> {
    override fun invoke(): LoginViaTrueCallerUseCase = scope.get<LoginViaTrueCallerUseCase>(
        qualifier = qualifier,
        parameters = parameters
    )
}
