@file:JvmName("TwoTextItemKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A clickable row: [title] at the start, [value] at the end (restarted through DelegatingFunction kind 1). */
@Composable
fun TwoTextItem(title: String, value: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(title)
        Text(value)
    }
}
