package story.tv.drama.reels.core.feature.abExperiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCaseImpl
import unnamed.ExperimentsDataSource
import unnamed.StringConcat

/**
 * A new variant use case is created per call over the resolved ExperimentsDataSource. The cast
 * throws on any other type.
 */
internal fun getExperimentVariantFactory(): (Scope, ParametersHolder) -> GetExperimentVariantUseCaseImpl =
    { scope, holder ->
        val dataSource = StringConcat.resolve(scope, holder, ExperimentsDataSource::class.java, null, null) as ExperimentsDataSource
        GetExperimentVariantUseCaseImpl(dataSource)
    }
