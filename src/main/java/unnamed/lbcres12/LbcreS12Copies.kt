// Written copies of two private library composables that the shims in
// LbcreS12Bridge.java call, in place of calling them by reflection (DispatchStandIns.privateStatic). Translated from
// javap -c -p of the served jars:
// - foundation-android 1.9.4, PlatformDefaultTextContextMenuProviders_androidKt.ProvideBothDefaultProviders (with its
//   content class $ProvideBothDefaultProviders$1 and its $lambda$3/4/6$lambda$5 helpers);
// - material3-android 1.4.0, TimePickerKt.DisplaySeparator (with its $lambda$52$lambda$51 semantics block).
// The compose compiler makes their own restart groups; the group keys differ from the library's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.lbcres12

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.internal.defaultTextContextMenuDropdown
import androidx.compose.foundation.text.contextmenu.internal.platformTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.tokens.TimeInputTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * foundation 1.9.4's private ProvideBothDefaultProviders: provides the platform toolbar provider and the default
 * dropdown provider, both anchored on the coordinates of a Box around the content; the dropdown's menu is drawn after
 * the content.
 */
@Composable
fun ProvideBothDefaultProviders(modifier: Modifier, content: @Composable () -> Unit) {
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy()) }
    val layoutCoordinatesBlock: () -> LayoutCoordinates = remember {
        { checkNotNull(layoutCoordinates) { "Required value was null." } }
    }
    val dropdownProvider = defaultTextContextMenuDropdown()
    val toolbarProvider = platformTextContextMenuToolbarProvider(layoutCoordinatesBlock)
    CompositionLocalProvider(
        LocalTextContextMenuToolbarProvider provides toolbarProvider,
        LocalTextContextMenuDropdownProvider provides dropdownProvider,
    ) {
        Box(
            modifier.onGloballyPositioned { layoutCoordinates = it },
            propagateMinConstraints = true,
        ) {
            content()
            dropdownProvider.ContextMenu(layoutCoordinatesBlock)
        }
    }
}

/**
 * material3 1.4.0's private TimePicker DisplaySeparator: a ":" centred in a Box whose semantics are cleared, in the
 * time-field separator colour, with the current text style centred (line height centred and trimmed both ends).
 */
@Composable
fun DisplaySeparator(modifier: Modifier) {
    val style = LocalTextStyle.current.copy(
        textAlign = TextAlign.Center,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        ),
    )
    Box(
        modifier = modifier.clearAndSetSemantics {},
        contentAlignment = Alignment.Center,
    ) {
        Text(text = ":", color = TimeInputTokens.TimeFieldSeparatorColor.value, style = style)
    }
}
