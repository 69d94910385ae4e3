/*
 * Pairs a BenefitIcon with its title for one premium benefit.
 */
package story.tv.drama.reels.feature.profile.domain.model

import unnamed.BenefitIcon

data class PremiumBenefit(val icon: BenefitIcon, val title: String)
