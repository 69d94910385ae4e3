package unnamed


import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

abstract class PairFactory {

    companion object {

        @JvmField
        val defaultPair: PairValue = PairValue(DpHelper.defaultSpacing, AlignmentSpec.defaultAlignment)

        @JvmStatic
        @Composable
        fun rememberPair(spacing: DpValue, alignment: AlignmentValue): PairValue {
            val isDefaultSpacing = spacing == DpHelper.defaultSpacing
            val isDefaultAlignment = alignment == AlignmentSpec.defaultAlignment
            // Default inputs share one instance; other pairs are remembered, keyed on both values,
            // and rebuilt when either changes.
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
