package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCaseImpl
import unnamed.ExperimentsDataSource

/**
 * Every call builds a new clear use case. Koin throws if no ExperimentsDataSource is
 * defined.
 */
internal fun clearExperimentsFactory(): (Scope, ParametersHolder) -> ClearExperimentsUseCaseImpl = { scope, holder ->
    val dataSource = scope.get<ExperimentsDataSource>(ExperimentsDataSource::class, null) { holder }
    ClearExperimentsUseCaseImpl(dataSource)
}
