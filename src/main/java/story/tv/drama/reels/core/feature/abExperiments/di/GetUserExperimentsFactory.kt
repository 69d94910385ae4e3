package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import unnamed.ExperimentsDataSource
import unnamed.StringConcat

/**
 * Every call builds a new use case. The unchecked cast throws if the resolved object isn't an
 * ExperimentsDataSource.
 */
internal fun getUserExperimentsFactory(): (Scope, ParametersHolder) -> GetUserExperimentsUseCaseImpl = { scope, holder ->
    val dataSource = StringConcat.resolve(scope, holder, ExperimentsDataSource::class.java, null, null) as ExperimentsDataSource
    GetUserExperimentsUseCaseImpl(dataSource)
}
