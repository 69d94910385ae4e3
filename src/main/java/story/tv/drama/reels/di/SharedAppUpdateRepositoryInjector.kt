/*
 * Returns the AppUpdateRepository that the captured scope resolves for the captured qualifier and
 * parameters. Nothing is cached here, so every invoke repeats the Koin lookup.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import unnamed.AppUpdateRepository

internal class SharedAppUpdateRepositoryInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<AppUpdateRepository> {
    override fun invoke(): AppUpdateRepository = scope.get<AppUpdateRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
}
