/*
 * Wraps content in a box aligned to the top start, where any click on the content flips the given
 * boolean state, so tapping toggles the flag.
 */
package unnamed

import unnamed.r8.MutableBooleanState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ContentWrapper2(theme: MutableBooleanState, content: @Composable () -> Unit) {
    Box(modifier = Modifier.clickable { theme.value = !theme.value }, contentAlignment = Alignment.TopStart) {
        content()
    }
}
