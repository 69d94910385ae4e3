/*
 * Resolves AppUpdateRepository from the stored scope on each invoke. Its body matches
 * SharedAppUpdateRepositoryInjector, so which instance it yields depends only on the scope,
 * qualifier and parameters it was built with.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import unnamed.AppUpdateRepository

internal class SecondSharedAppUpdateRepositoryInjector(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : Function0<AppUpdateRepository> {
    override fun invoke(): AppUpdateRepository = scope.get<AppUpdateRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
}
