package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl
import unnamed.ExperimentsDataSource

/**
 * Every call builds a new insert use case. Koin throws if no ExperimentsDataSource is
 * defined.
 */
internal fun insertExperimentsFactory(): (Scope, ParametersHolder) -> InsertExperimentsUseCaseImpl = { scope, holder ->
    val dataSource = scope.get<ExperimentsDataSource>(ExperimentsDataSource::class, null) { holder }
    InsertExperimentsUseCaseImpl(dataSource)
}
