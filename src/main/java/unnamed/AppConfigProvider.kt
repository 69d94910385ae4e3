package unnamed

import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase

/** Gives the screens and the player the user's A/B experiment variants. */
class AppConfigProvider(val experiments: GetExperimentVariantUseCase)

typealias ExperimentProvider = AppConfigProvider
