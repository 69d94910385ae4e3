/*
 * Reads stateHolder.value each time it is invoked and reshapes it by caseIndex: casting it,
 * converting it to Float, filtering it or testing its sign.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class DerivedValueProvider(
    @JvmField val stateHolder: State<*>,
    @JvmField val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> stateHolder.value as Boolean
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val navStack = stateHolder.value as List<NavBackStackEntry>
                // Builds a new list of only the entries whose destination navigator is "composable",
                // kept in stack order.
                navStack.filter { it.destination.navigatorName == "composable" }
            }

            2 ->
                (stateHolder.value as Number).toFloat()
            3 ->
                (stateHolder.value as Number).toFloat()
            4 -> stateHolder.value

            5 -> (stateHolder.value as State<*>).value
            6 -> stateHolder.value as PackedValue
            7 -> stateHolder.value as PackedValue

            // Case 8 and every unlisted index give true only for values above zero; 0, negatives
            // and NaN give false.
            8 -> (stateHolder.value as Number).toFloat() > 0f
            else -> (stateHolder.value as Number).toFloat() > 0f
        }
}
