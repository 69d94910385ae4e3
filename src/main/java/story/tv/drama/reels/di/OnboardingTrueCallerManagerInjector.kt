/*
 * Resolves whatever the scope binds to ITrueCallerManager, on each invoke. Callers see only the
 * interface type, so the concrete class comes from the Koin definition that matches the given
 * qualifier.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OnboardingTrueCallerManagerInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<story.tv.drama.reels.feature.login.domain.ITrueCallerManager> {
    override fun invoke(): story.tv.drama.reels.feature.login.domain.ITrueCallerManager = scope.get<story.tv.drama.reels.feature.login.domain.ITrueCallerManager>(
        qualifier = qualifier,
        parameters = parameters
    )
}
