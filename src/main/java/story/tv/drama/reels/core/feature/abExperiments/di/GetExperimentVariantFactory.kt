package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCaseImpl
import unnamed.ExperimentsDataSource

/**
 * A new variant use case is created per call over the resolved ExperimentsDataSource. Koin
 * throws if none is defined.
 */
internal fun getExperimentVariantFactory(): (Scope, ParametersHolder) -> GetExperimentVariantUseCaseImpl =
    { scope, holder ->
        val dataSource = scope.get<ExperimentsDataSource>(ExperimentsDataSource::class, null) { holder }
        GetExperimentVariantUseCaseImpl(dataSource)
    }
