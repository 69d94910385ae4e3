/*
 * Holds a scope, qualifier and parameter supplier and resolves AppPreferencesStore from them on
 * each invoke, so resolution, and any missing-definition error, waits until invoke is called.
 */
package story.tv.drama.reels.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OnboardingAppPreferencesStoreInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<unnamed.AppPreferencesStore> {
    override fun invoke(): unnamed.AppPreferencesStore = scope.get<unnamed.AppPreferencesStore>(
        qualifier = qualifier,
        parameters = parameters
    )
}
