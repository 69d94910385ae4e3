/*
 * Draws the error state within Compose's restart-group protocol. It records change bits for its
 * arguments and draws the column only when those bits or the composer require it. It closes the
 * layout node and the restart group on every path. Icon and message share a fixed white, the
 * button takes UiKitBridge.primaryColor, and every size goes through UiKitBridge.sdp. A restart
 * that reruns the screen with the same arguments is stored in the returned scope.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ErrorScreenKt {
    /* Centered column with an error icon, the message and a retry button. */
    public static final void showErrorWithRetry(String message, String retryText, Function0 onRetry, Modifier modifier,
            Composer composer, int changed) {
        // getClass() throws NullPointerException for a null onRetry; the other arguments get no
        // such check.
        onRetry.getClass();
        Composer composerImpl = composer;
        // Opened on every call and matched by endRestartGroup below, on both the drawing path and
        // the skipping path.
        composerImpl.startRestartGroup(108268062);
        // Each parameter takes three change bits, starting at bit 1. onRetry is parameter 2, so it
        // uses bits 7-9: 256 means changed and 128 means unchanged. message, retryText and modifier
        // take bits 1-3, 4-6 and 10-12 the same way.
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2) | (composerImpl.changed(retryText) ? 32 : 16)
                | (composerImpl.changedInstance(onRetry) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        String restartRetryText;
        String restartMessage;
        Modifier restartModifier;
        // 0x493 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the lower bit of each argument's group. The
        // masked value equals 1170 when all four lower bits are set and bit 0 is clear, and only
        // then may the composer skip the body. dirty & 1 goes along as the second flag.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // The caller's modifier starts the chain, so its own settings come before fillMaxSize
            // and the sdp(24) padding.
            Modifier columnModifier = UiKitBridge.padding(SizeKt.fillMaxSize(modifier, 1.0F), UiKitBridge.sdp(24, 6, composerImpl), 0.0F);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.INSTANCE.getClass();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // With no applier there is no tree to attach a node to; invalidApplier reports this,
            // and the branch never continues.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Inserting means first composition, so a new node is built from the constructor; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Icons.Filled iconSetting = Icons.Filled.INSTANCE;
            ImageVector vector = WarningKt.getWarning(iconSetting);
            // White.
            long contentColor = ColorKt.Color(0xFFFFFFFF);
            // The content description is fixed text, independent of message, and the icon is sized
            // 80 by 80 sdp before its padding.
            UiKitBridge.icon(vector, "Something went wrong.",
                    UiKitBridge.padding(UiKitBridge.height(UiKitBridge.width(companion, UiKitBridge.sdp(80, 6, composerImpl)), UiKitBridge.sdp(80, 6, composerImpl)),
                    UiKitBridge.sdp(7.5, composerImpl), UiKitBridge.sdp(8, 6, composerImpl), UiKitBridge.sdp(8.5, composerImpl),
                    UiKitBridge.sdp(8, 6, composerImpl)), contentColor, composerImpl, 3120);
            // Spacers of 24 and 32 sdp separate icon from message and message from button.
            SpacerKt.Spacer(UiKitBridge.height(companion, UiKitBridge.sdp(24, 6, composerImpl)), composerImpl, 0);
            MaterialTheme.INSTANCE.getClass();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getDisplaySmall();
            // Centred text.
            boolean textAlign = true;
            UiKitBridge.text(message, UiKitBridge.padding(companion, UiKitBridge.sdp(16, 6, composerImpl), 0.0F), contentColor,
                    textAlign, textStyle, composerImpl, 390);
            SpacerKt.Spacer(UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl)), composerImpl, 0);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long containerColor = UiKitBridge.primaryColor(composerImpl, 0);
            buttonDefaults.getClass();
            ButtonColors buttonColors = UiKitBridge.buttonColors(containerColor, composerImpl, 0);
            RoundedCornerShape buttonShape = UiKitBridge.roundedCornerShape(UiKitBridge.sdp(100, 6, composerImpl));
            // The default mask 356 sets bits 2, 5, 6 and 8. Button therefore uses its own defaults
            // for enabled, elevation, border and interactionSource, and ignores the false and
            // nulls passed in those places. dirty >> 6 & 0xe moves onRetry's bits 7-9 to bits 1-3,
            // Button's onClick slot: a changed onRetry (256) becomes 4. The label is a remembered
            // composable lambda built from retryText.
            ButtonKt.Button(onRetry, UiKitBridge.height(UiKitBridge.width(companion, UiKitBridge.sdp(120, 6, composerImpl)), UiKitBridge.sdp(36, 6, composerImpl)), false,
                    buttonShape, buttonColors, null, null,
                    UiKitBridge.paddingValues(UiKitBridge.sdp(12, 6, composerImpl), UiKitBridge.sdp(8, 6, composerImpl), UiKitBridge.sdp(12, 6, composerImpl),
                            UiKitBridge.sdp(8, 6, composerImpl)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(349071224, true, new ButtonLabel(retryText), composerImpl, 54), composerImpl, dirty >> 6 & 0xe | 0x30000000, 356);
            // Closes the node begun by startReusableNode; the column's children were emitted
            // inside it.
            composerImpl.endNode();
            // The restart scope receives the caller's message, retryText and modifier.
            restartRetryText = retryText;
            restartMessage = message;
            restartModifier = modifier;
        } else {
            // Nothing is drawn and the group's stored content is kept; the restart values match
            // the drawing path.
            composerImpl.skipToGroupEnd();
            restartMessage = message;
            restartRetryText = retryText;
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and then no restart is stored. The restart gets the
        // caller's original changed value, not dirty.
        if (scope != null) {
            scope.updateScope(new ErrorScreenRestart(restartMessage, restartRetryText, onRetry, restartModifier, changed));
        }
    }
}
