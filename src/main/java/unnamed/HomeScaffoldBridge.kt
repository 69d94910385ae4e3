/*
 * Exposes Material3's Scaffold and progress indicator as plain composables, with the Java class
 * named HomeScaffoldBridge for Java callers.
 */
@file:JvmName("HomeScaffoldBridge")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

// HomeScreenKt's Material calls (Java passes the Composer and changed flags).

@Composable
fun scaffold(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    // The three slots pass straight through to Scaffold.
    Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)
}

@Composable
fun circularProgress() {
    CircularProgressIndicator()
}
