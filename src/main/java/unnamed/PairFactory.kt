/*
 * Supplies a row-style MeasurePolicy from a horizontal arrangement and a vertical alignment. The
 * Start and Top pair always returns one shared instance. Any other pair is remembered in
 * composition and rebuilt only when spacing or alignment changes.
 */
package unnamed


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as DpValue
import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.ui.Alignment.Vertical as AlignmentValue
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.UiKitAppBridge.PairValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

abstract class PairFactory {

    companion object {

        @JvmField
        val defaultPair: MeasurePolicy = PairValue(Arrangement.Start, AlignmentSpec.Top)

        @JvmStatic
        @Composable
        fun rememberPair(spacing: DpValue, alignment: AlignmentValue): MeasurePolicy {
            val isDefaultSpacing = spacing == Arrangement.Start
            val isDefaultAlignment = alignment == AlignmentSpec.Top
            // The default pair skips remember entirely. Example: Start with Top returns
            // defaultPair, while Start with CenterVertically goes through remember.
            return if (isDefaultSpacing && isDefaultAlignment) {
                defaultPair
            } else {
                remember(spacing, alignment) {
                    PairValue(spacing, alignment)
                }
            }
        }
    }
}
