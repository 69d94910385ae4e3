/*
 * Draws a horizontal row of three action buttons (like, My List and share) as a Jetpack Compose
 * composable written directly against the Composer API. Each button is its own nested row node
 * with a click handler, an icon and a label. The My List button appears only for a non-null state.
 * A remembered Animatable scale and an effect object built from the liked flag are launched
 * together, keyed on that flag, and the like icon reads the scale on every composition. When no
 * input changed the body is skipped, and a restart lambda holding the same arguments is registered
 * for later recomposition.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.likeshare.LikeShareNames.AppIcons;
import unnamed.likeshare.LikeShareNames.ComposeUtilsKt;
import unnamed.likeshare.LikeShareNames.IconImage;
import unnamed.likeshare.LikeShareNames.IconPainters;
import unnamed.likeshare.LikeShareNames.IconSet;
import unnamed.likeshare.LikeShareNames.LayoutWeight;
import unnamed.likeshare.LikeShareNames.LogPrinter;
import unnamed.likeshare.LikeShareNames.VectorIcon;

public abstract class LikeShareButtonsKt {
    /**
     * bool is the My List state (null hides that button), str its label, z the liked flag that
     * picks the like icon and keys the effect, likeCount the text beside the like icon, and i the
     * change bits passed in by the caller.
     */
    public static final void LikeShareButtons(Modifier modifier, Boolean bool, String str, boolean z, String likeCount, Function0 onLike, Function0 onMyList, Function0 onShare, Composer oi, int i) {
        Composer composerg = oi;
        // The restart group lets the runtime recompose only this function when something it read
        // becomes invalid.
        composerg.startRestartGroup(-846385305);
        // The applier is read once here and checked for null just before the first node is
        // created.
        Applier cyVarA = composerg.getApplier();
        // Bit flags recording which parameters changed since the last composition
        int width = i | (composerg.changed(modifier) ? 4 : 2) | (composerg.changed(bool) ? 32 : 16) | (composerg.changed(str) ? 256 : 128) | (composerg.changed(z) ? 2048 : 1024) | (composerg.changed(likeCount) ? 16384 : 8192) | (composerg.changedInstance(onLike) ? 131072 : 65536) | (composerg.changedInstance(onMyList) ? 1048576 : 524288) | (composerg.changedInstance(onShare) ? 8388608 : 4194304);
        // The mask is the sum of the eight "unchanged" values
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490) plus bit 1, so the body may be
        // skipped only when every parameter reports unchanged and bit 0 is clear.
        if (composerg.shouldExecute((4793491 & width) != 4793490, width & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            // rememberedValue returns the Empty sentinel on first composition, so the Animatable
            // is created once and then reused.
            Object objU = composerg.rememberedValue();
            Composer.Companion.getClass();
            Object obj = Composer.Companion.getEmpty();
            if (objU == obj) {
                // The scale starts at 1.0 (normal size), with 0.01 as its visibility threshold.
                objU = AnimatableKt.Animatable(1.0f, 0.01f);
                composerg.updateRememberedValue(objU);
            }
            Animatable mutableFloatState = (Animatable) objU;
            Boolean zH = z;
            // 7168 covers the three change bits for z, and the value 2048 means z changed. The
            // effect object is rebuilt when the liked flag changed or the Animatable instance
            // differs.
            boolean zI = ((width & 7168) == 2048) | composerg.changedInstance(mutableFloatState);
            Object objU2 = composerg.rememberedValue();
            if (zI || objU2 == obj) {
                objU2 = new LikeScaleEffect(z, mutableFloatState, null);
                composerg.updateRememberedValue(objU2);
            }
            // Keying on z cancels and relaunches the effect coroutine each time the liked flag
            // flips, and never on other changes.
            EffectsKt.LaunchedEffect(zH, (Function2) objU2, composerg, 0);
            float bottomPadding = UiKitBridge.sdp(99, 6, composerg);
            // The padding is zero, zero, scaled 16 and scaled 99, and the pointer shows the
            // default hover icon over the whole row.
            Modifier modifierWithDefaultPointer = PointerIconKt.pointerHoverIcon(UiKitBridge.padding(modifier, 0.0f, 0.0f, UiKitBridge.sdp(16, 6, composerg), bottomPadding), PointerIcon.Companion.getDefault(), false);
            Alignment.Companion.getClass();
            Alignment.Vertical ck0Var = Alignment.Companion.getCenterVertically();
            // The outer row spaces its buttons by a scaled 24 and centres them vertically; the
            // inner rows use a scaled 4 between icon and text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiKitBridge.spacedBy(UiKitBridge.sdp(24, 6, composerg), Alignment.Companion.getStart()), ck0Var, composerg, 48);
            int keyHash = composerg.getCompoundKeyHash();
            CompositionLocalMap locals = composerg.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerg, modifierWithDefaultPointer);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier fails here through invalidApplier, before any node is emitted.
            if (cyVarA == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this slot is reused.
            composerg.startReusableNode();
            if (composerg.getInserting()) {
                composerg.createNode(nodeConstructor);
            } else {
                composerg.useNode();
            }
            // Each node gets its measure policy, composition locals, key hash and materialized
            // modifier through the same four setters, which are fetched once and reused for all
            // four rows.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue(composerg, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue(composerg, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue(composerg, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue(composerg, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The whole like row, icon and count together, is the click target for onLike.
            Modifier likeClickModifier = HomeBridge.clickable(companion, onLike);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(UiKitBridge.spacedBy(UiKitBridge.sdp(4, 6, composerg), Alignment.Companion.getStart()), ck0Var, composerg, 48);
            int keyHash2 = composerg.getCompoundKeyHash();
            CompositionLocalMap locals2 = composerg.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerg, likeClickModifier);
            composerg.startReusableNode();
            if (composerg.getInserting()) {
                composerg.createNode(nodeConstructor);
            } else {
                composerg.useNode();
            }
            UiKitBridge.setNodeValue(composerg, rowPolicy2, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerg, locals2, setLocals);
            UiKitBridge.setNodeValue(composerg, keyHash2, setKeyHash);
            UiKitBridge.setNodeValue(composerg, materialized2, setModifier);
            IconStyles.Default styleDefault = IconStyles.Default.INSTANCE;
            IconSet iconSet = AppIcons.iconSet;
            VectorIcon likeIcon;
            // The liked flag selects the filled icon; otherwise the plain like icon is used.
            if (z) {
                styleDefault.getClass();
                likeIcon = (VectorIcon) AppIcons.likedIcon.getValue();
            } else {
                styleDefault.getClass();
                likeIcon = (VectorIcon) AppIcons.likeIcon.getValue();
            }
            Painter painterA = IconPainters.rememberPainter(likeIcon, composerg, 0);
            Modifier modifierJ = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(30, 6, composerg));
            // Animatable's value is snapshot state, so reading it here re-runs this composition as
            // the scale animates. The same factor is applied to both axes.
            float fFloatValue = ((Number) mutableFloatState.getValue()).floatValue();
            // The content description stays "Liked" whatever the state of z.
            IconImage.show(painterA, "Liked", LogPrinter.scale(modifierJ, fFloatValue, fFloatValue), null, null, 0.0f, null, composerg, 56, 120);
            MaterialTheme.INSTANCE.getClass();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerg, 6).getLabelMedium();
            ThemeColors.instance.getClass();
            // One theme text colour is shared by all three labels.
            long j = ThemeColors.textColor;
            UiKitBridge.text(likeCount, companion, j, false, style, composerg, 0);
            // This closes the like row, so the next node becomes a sibling inside the outer row.
            composerg.endNode();
            // The My List button is only shown when its state is known
            if (bool == null) {
                // The null and non-null branches use different replace-group keys, so switching
                // between them replaces the My List subtree instead of reusing its slots.
                composerg.startReplaceGroup(2001205799);
                composerg.endReplaceGroup();
            } else {
                composerg.startReplaceGroup(2001205800);
                boolean zBooleanValue = bool;
                Modifier modifierLaunchCollect = HomeBridge.clickable(companion, onMyList);
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(UiKitBridge.spacedBy(UiKitBridge.sdp(4, 6, composerg), Alignment.Companion.getStart()), ck0Var, composerg, 48);
                int keyHash3 = composerg.getCompoundKeyHash();
                CompositionLocalMap locals3 = composerg.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composerg, modifierLaunchCollect);
                composerg.startReusableNode();
                if (composerg.getInserting()) {
                    composerg.createNode(nodeConstructor);
                } else {
                    composerg.useNode();
                }
                UiKitBridge.setNodeValue(composerg, rowPolicy3, setMeasurePolicy);
                UiKitBridge.setNodeValue(composerg, locals3, setLocals);
                UiKitBridge.setNodeValue(composerg, keyHash3, setKeyHash);
                UiKitBridge.setNodeValue(composerg, materialized3, setModifier);
                VectorIcon listIcon;
                // true shows the added icon, false the add icon. Both are drawn at a scaled 24,
                // smaller than the like icon's 30.
                if (zBooleanValue) {
                    listIcon = AppIcons.listAddedIcon(IconStyles.Default.INSTANCE);
                } else {
                    IconStyles.Default.INSTANCE.getClass();
                    listIcon = (VectorIcon) AppIcons.listAddIcon.getValue();
                }
                IconImage.show(IconPainters.rememberPainter(listIcon, composerg, 0), "My List", LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(24, 6, composerg)), null, null, 0.0f, null, composerg, 56, 120);
                // A null label falls back to the fixed text, so str = null shows "My List".
                String listLabel = str == null ? "My List" : str;
                UiKitBridge.text(listLabel, companion, j, false, MaterialTheme.INSTANCE.getTypography(composerg, 6).getLabelMedium(), composerg, 0);
                composerg.endNode();
                Unit unit = Unit.INSTANCE;
                composerg.endReplaceGroup();
            }
            // The share button has no condition and is emitted on every executed composition.
            Modifier shareClickModifier = HomeBridge.clickable(companion, onShare);
            MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(UiKitBridge.spacedBy(UiKitBridge.sdp(4, 6, composerg), Alignment.Companion.getStart()), ck0Var, composerg, 48);
            int keyHash4 = composerg.getCompoundKeyHash();
            CompositionLocalMap locals4 = composerg.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerg, shareClickModifier);
            composerg.startReusableNode();
            if (composerg.getInserting()) {
                composerg.createNode(nodeConstructor);
            } else {
                composerg.useNode();
            }
            UiKitBridge.setNodeValue(composerg, rowPolicy4, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerg, locals4, setLocals);
            UiKitBridge.setNodeValue(composerg, keyHash4, setKeyHash);
            UiKitBridge.setNodeValue(composerg, materialized4, setModifier);
            IconStyles.Default.INSTANCE.getClass();
            IconImage.show(IconPainters.rememberPainter((VectorIcon) AppIcons.shareIcon.getValue(), composerg, 0), "Share", LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(24, 6, composerg)), null, null, 0.0f, null, composerg, 56, 120);
            // Unlike the other labels, the share label is fixed text and takes no parameter.
            UiKitBridge.text("Share", companion, j, false, MaterialTheme.INSTANCE.getTypography(composerg, 6).getLabelMedium(), composerg, 0);
            // The first endNode closes the share row and the second closes the outer row opened at
            // the start.
            composerg.endNode();
            composerg.endNode();
        } else {
            // With every input unchanged, the stored slots are kept as they are and no nodes are
            // touched.
            composerg.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it, so a restart
        // lambda is registered only when one is needed.
        ScopeUpdateScope scopeUpdate = composerg.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda captures the same arguments and incoming bits, so a recomposition calls
            // this function again with identical inputs.
            scopeUpdate.updateScope(new LikeShareButtonsRestart(modifier, bool, str, z, likeCount, onLike, onMyList, onShare, i));
        }
    }
}
