/*
 * Compose function that draws a string in the theme text colour inside a top-start aligned box
 * with a background colour and padding. It follows the Compose restart-group protocol. It records
 * which parameters changed, skips the body when none did, and emits or reuses one layout node. It
 * also registers a restart lambda holding the same arguments for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

public abstract class TextComposable {

    public static final void renderText(String str, TextStyle style, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1203360116);
        int dirty;
        // Each parameter has a 3-bit slot in changed. When the caller gives no information, the
        // composer is asked: 4 marks the string as different and 2 as the same. Style uses the
        // next slot with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        // The modifier slot is forced to 0x180. The color slot gets 0xd80 when bit 8 of defaults
        // requests the default colour; otherwise it is compared like the others and gets 2048 or
        // 1024.
        int dirtyAll = dirty | 0x180;
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composerImpl.changed(color) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // The body is skipped only when the masked bits equal 1170. For example, an unchanged
        // string, style and color give 2 + 16 + 0x180 + 1024, which masks to 2 + 16 + 128 + 1024 =
        // 1170 as long as bit 0 is clear.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the default block is
            // skipped and the passed modifier is kept. Otherwise the modifier resets to
            // Modifier.Companion, and a defaulted colour becomes the card background colour.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    color = ThemeColors.cardBackground;
                }
            }
            composerImpl.endDefaults();
            boolean localKey = ComposerKt.isTraceInProgress();
            Modifier padded = UiKitBridge.padding(
                    UiKitBridge.background(resolvedModifier, color, DimensionTokens.space4),
                    UiKitBridge.sdp(4, 6, composerImpl),
                    UiKitBridge.sdp(2, 6, composerImpl));
            MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported through ComposablesKt.invalidApplier before any node
            // work.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused. The Updater calls then write the measure
            // policy, locals, key hash and modifier into it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy);
            Updater.setIfChanged(composerImpl, localMap, ComposeNodes.setLocals);
            Updater.initIfInserting(composerImpl, keyHash, ComposeNodes.setKeyHash);
            Updater.setBlock(composerImpl, ComposeNodes.applyBlock);
            Updater.setIfChanged(composerImpl, materialized, ComposeNodes.setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long textColor = ThemeColors.textColor;
            UiKitBridge.text(str, Modifier.Companion, textColor, true, style, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A non-null scope gets a restart lambda that re-invokes renderText with these arguments
        // and the resolved modifier.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderTextRestart(str, style, resolvedModifier, color, changed, defaults));
        }
    }
}
