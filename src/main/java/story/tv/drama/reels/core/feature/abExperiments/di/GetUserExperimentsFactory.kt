package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import unnamed.ExperimentsDataSource

/**
 * Every call builds a new use case. Koin throws if no ExperimentsDataSource is defined.
 */
internal fun getUserExperimentsFactory(): (Scope, ParametersHolder) -> GetUserExperimentsUseCaseImpl = { scope, holder ->
    val dataSource = scope.get<ExperimentsDataSource>(ExperimentsDataSource::class, null) { holder }
    GetUserExperimentsUseCaseImpl(dataSource)
}
