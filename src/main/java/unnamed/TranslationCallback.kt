/*
 * Implements the platform's view-translation callback for a compose view by setting the content
 * capture manager's translation mode and then asking each current semantics node to show, hide or
 * clear its translation through that node's own semantics actions. The file-level suppressions let
 * it reach compose members that are not public, including the node map walked by forEachNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager as LanguageViewModel
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds as NodeEntry

/**
 * Switches the nodes of a compose view between their original and translated text.
 */
object TranslationCallback : ViewTranslationCallback {

    /**
     * The cast throws if the view is not an AndroidComposeView. The mode is set before the walk,
     * and every path returns true.
     */
    override fun onShowTranslation(view: View) = with((view as AndroidComposeView).contentCaptureManager) {
        translationMode = LanguageViewModel.TranslationMode.SHOW_TRANSLATED
        forEachNode {
            val config = it.node.config
            // Only nodes that report false are asked to switch; nodes without the
            // IsShowingTranslation key give null and are skipped.
            if (ConfigUtils.getOrNull(config, DefinitionConstants.IsShowingTranslation) == false) {
                ConfigUtils.getOrNull(config, FlowKeys.ShowTranslation)?.action?.invoke(true)
            }
        }
        true
    }

    override fun onHideTranslation(view: View) = with((view as AndroidComposeView).contentCaptureManager) {
        translationMode = LanguageViewModel.TranslationMode.SHOW_ORIGINAL
        forEachNode {
            val config = it.node.config
            if (ConfigUtils.getOrNull(config, DefinitionConstants.IsShowingTranslation) == true) {
                ConfigUtils.getOrNull(config, FlowKeys.ShowTranslation)?.action?.invoke(false)
            }
        }
        true
    }

    override fun onClearTranslation(view: View) = with((view as AndroidComposeView).contentCaptureManager) {
        translationMode = LanguageViewModel.TranslationMode.SHOW_ORIGINAL
        forEachNode {
            val config = it.node.config
            // Any node that carries the key is cleared, whether it is showing its translation or
            // not.
            if (ConfigUtils.getOrNull(config, DefinitionConstants.IsShowingTranslation) != null) {
                ConfigUtils.getOrNull(config, FlowKeys.ClearTranslation)?.action?.invoke()
            }
        }
        true
    }

    // Walks the open-addressing map of current nodes: each metadata word holds eight
    // control bytes, and a byte below 0x80 marks a filled slot in the values array.
    private inline fun LanguageViewModel.forEachNode(block: (NodeEntry) -> Unit) {
        val nodes = currentNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        // The last metadata word is not scanned, so fewer than two words means there are no nodes
        // to visit.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For every word before lastIndex this gives 8 slots. At i == lastIndex, (0).inv()
                // ushr 31 is 1, so only 7 slots are read and the walk stops at the return below.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 0x80L) {
                        block(values[(i shl 3) + j] as NodeEntry)
                    }
                    slot = slot shr 8
                }
                if (count != 8) return
            }
        }
    }

}
