package unnamed

import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase

/** Gives the screens and the player the user's A/B experiment variants. */
class AppConfigProvider(val experiments: GetExperimentVariantUseCase) {
    /** The name HomeParentViewModel (first commit) reads the use case under. */
    val experimentRepository: GetExperimentVariantUseCase get() = experiments
}

typealias ExperimentProvider = AppConfigProvider
