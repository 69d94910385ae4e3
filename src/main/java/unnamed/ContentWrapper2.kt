package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentWrapper2(theme: MutableBooleanState, content: @Composable () -> Unit) {
    // The modifier's action toggles theme, and content is placed at top start.
    Box(modifier = Modifier.withAction { theme.value = !theme.value }, contentAlignment = AlignmentSpec.topStart) {
        content()
    }
}
