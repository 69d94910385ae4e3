@file:JvmName("HomeScaffoldBridge")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** Java entry points (HomeScreenKt) for material3 composables whose JVM names are mangled. */
@Composable
fun circularProgress() {
    CircularProgressIndicator()
}

@Composable
fun scaffold(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)
}
