/*
 * Defers the VibratorHelper lookup to invoke, passing the stored qualifier and parameter supplier
 * straight to the scope; a null qualifier selects the unqualified definition.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OnboardingVibratorHelperInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<unnamed.VibratorHelper> {
    override fun invoke(): unnamed.VibratorHelper = scope.get<unnamed.VibratorHelper>(
        qualifier = qualifier,
        parameters = parameters
    )
}
