package unnamed.stylus

// Names of StylusHoverIcon (ui's StylusHoverIconModifierNode): its read of LocalPointerIconService.

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import unnamed.ScopeCloser

fun <T> ScopeCloser.readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
