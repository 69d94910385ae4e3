/*
 * Immutable event holding a bannerId; data class equality compares only that id.
 */
package unnamed

data class OnBannerClick(
    val bannerId: String
) : PopUpInterface
