/*
 * Pop-up payload recording a trial click and where it came from.
 */
package unnamed

data class TrialClick(val source: String) : PopUpInterface
