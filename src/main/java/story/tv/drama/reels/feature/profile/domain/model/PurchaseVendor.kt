/*
 * Enum of the purchase vendors the profile feature distinguishes.
 */
package story.tv.drama.reels.feature.profile.domain.model

enum class PurchaseVendor { DORTARIX, GPLAY, APPLEPAY }
