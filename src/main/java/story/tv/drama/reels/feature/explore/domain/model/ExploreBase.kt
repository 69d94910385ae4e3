package story.tv.drama.reels.feature.explore.domain.model

/** One page of the explore feed (its kinds are the subclasses). */
sealed class ExploreBase
