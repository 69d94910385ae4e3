/*
 * A Material text button showing a single label and running onClick; modifier and content padding
 * default to an unmodified Modifier and the standard text-button padding.
 */
@file:JvmName("TextActionKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text button (restarted through DelegatingFunction's default kind). */
@Composable
fun TextAction(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding) {
    TextButton(onClick, modifier, contentPadding = contentPadding) { Text(text) }
}
