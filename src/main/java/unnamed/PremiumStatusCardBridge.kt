@file:JvmName("PremiumStatusCardBridge")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Material3 pieces PremiumStatusCard.java calls: a labelled button with a trailing icon, and the search icon. */
@Composable
fun labeledButton(text: String, onClick: () -> Unit, modifier: Modifier, iconSize: Float, iconModifier: Modifier) =
    Button(onClick, modifier) { Text(text); Icon(Icons.AutoMirrored.Filled.ArrowBack, null, iconModifier.size(Dp(iconSize))) }

@Composable
fun searchIcon(modifier: Modifier) = Icon(Icons.Filled.Search, "Search", modifier)
