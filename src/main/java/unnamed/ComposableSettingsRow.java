/*
 * Composes one settings row inside a column: a full-width box holding a horizontal row of a
 * leading icon button, a weighted label, a tinted pill showing the value, and, only when hasIcon
 * is set, a trailing settings image. The invoke method emits the box and row layout nodes by hand,
 * in a fixed order for each node: start a reusable node, create it or reuse it, set its measure
 * policy, composition locals, key hash and modifier, then emit its children. Each node is closed
 * with endNode in reverse order. The icon callback drives the leading button and onClick drives
 * the trailing image.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.storymax.reels.shorts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a column content lambda taking the ColumnScope, the Composer and the changed-flags
 * integer, and returning Unit.
 */
public final class ComposableSettingsRow implements Function3 {
    public final Modifier modifier;
    /**
     * Passed to IconButton as its click handler; the button's drawing comes from
     * ProfileUiBridge.settingsRowIcon.
     */
    public final Function0 icon;
    public final String label;
    public final String value;
    /**
     * Chooses between a weighted spacer followed by the clickable settings image, and a fixed
     * sdp(8) spacer with nothing after it.
     */
    public final boolean hasIcon;
    /**
     * Runs only when the trailing settings image is tapped, so it has no effect while hasIcon is
     * false.
     */
    public final Function0 onClick;

    public ComposableSettingsRow(Modifier modifier, Function0 icon, String label, String value, boolean hasIcon, Function0 onClick) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.hasIcon = hasIcon;
        this.onClick = onClick;
    }

    /**
     * Both casts fail fast if Compose passes arguments of the wrong type, and the getClass calls
     * throw if the changed flags or the scope are null.
     */
    public final Object invoke(Object columnArg, Object composerArg, Object changedArg) {
        ColumnScope $this$Column = (ColumnScope) columnArg;
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        $this$Column.getClass();
        boolean flag = ComposerKt.isTraceInProgress();

        // Outer box filling the given width.
        Modifier boxModifier = SizeKt.fillMaxWidth(this.modifier, 1.0F);
        // The box places its children at top-start and does not pass its minimum constraints on to
        // them.
        MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Composer composerImpl = $composer;
        // Nodes can only be emitted when the composer has an applier, so the method stops here if
        // there is none.
        if (composerImpl.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a new ComposeUiNode is created; on recomposition the node already
        // in the slot table is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Each property is applied through its ComposeUiNode setter, in the order measure policy,
        // locals, key hash, modifier.
        UiKitBridge.setNodeValue($composer, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        UiKitBridge.setNodeValue($composer, boxLocals, setLocals);
        Integer boxKey = boxKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        UiKitBridge.setNodeValue($composer, boxKey, setKeyHash);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        UiKitBridge.setNodeValue($composer, boxMaterialized, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // Inner row holding the icon button, label, value and the optional settings icon.
        Modifier.Companion companion = Modifier.Companion;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // The row lays its children out from the start and centres them vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 54);
        int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, companion);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        // The row node reuses the box's setter functions, because they are the shared
        // ComposeUiNode companion setters.
        UiKitBridge.setNodeValue($composer, rowPolicy, setMeasurePolicy);
        UiKitBridge.setNodeValue($composer, rowLocals, setLocals);
        UiKitBridge.setNodeValue($composer, rowKeyHash, setKeyHash);
        UiKitBridge.setNodeValue($composer, rowMaterialized, setModifier);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        // Padding of sdp(8) goes in the first side slot only, which sets the icon button apart
        // from the row edge.
        Modifier iconModifier = UiKitBridge.padding(companion, UiKitBridge.sdp(8, 6, $composer), 0.0F, 0.0F, 0.0F);
        Function2 iconContent = ProfileUiBridge.settingsRowIcon;
        IconButtonKt.IconButton(this.icon, iconModifier, false, null, null, null, iconContent, $composer, 1572864, 60);
        TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge();
        long textColor = ThemeColors.textColor;
        // Weight 1 without fill lets the label take the leftover width, which pushes the value
        // pill toward the end.
        Modifier labelModifier = rowScope.weight(companion, 1.0F, false);
        ProfileUiBridge.styledText(this.label, labelModifier, textColor, false, 1, labelStyle, $composer, 0);
        SpacerKt.Spacer(UiKitBridge.width(companion, UiKitBridge.sdp(8, 6, $composer)), $composer, 0);
        // Clip comes before background, so the 10% alpha highlight fill is cut to the rounded
        // corners; the text inside is then padded by sdp(12) and sdp(6).
        Modifier valueModifier = UiKitBridge.padding(UiKitBridge.background(ClipKt.clip(companion, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, $composer))), UiKitSheets.withAlpha(ThemeColors.highlightColor, 0.1F), RectangleShapeKt.getRectangleShape()), UiKitBridge.sdp(12, 6, $composer), UiKitBridge.sdp(6, 6, $composer));
        TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyMedium();
        ProfileUiBridge.styledText(this.value, valueModifier, textColor, false, 0, valueStyle, $composer, 0);

        // The replace groups use a distinct key for each branch, which keeps the slot table
        // consistent when hasIcon changes between recompositions.
        boolean showIcon = this.hasIcon;
        Modifier spacerModifier;
        if (showIcon) {
            composerImpl.startReplaceGroup(-331645583);
            composerImpl.endReplaceGroup();
            // With the icon, a filled weight-1 spacer pushes the image to the end edge; without
            // it, the spacer is a fixed sdp(8) wide.
            spacerModifier = rowScope.weight(companion, 1.0F, true);
        } else {
            composerImpl.startReplaceGroup(-331556272);
            spacerModifier = UiKitBridge.width(companion, UiKitBridge.sdp(8, 6, $composer));
            composerImpl.endReplaceGroup();
        }
        SpacerKt.Spacer(spacerModifier, $composer, 0);
        if (showIcon) {
            composerImpl.startReplaceGroup(-331353408);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_settings, $composer, 0);
            ColorFilter tint = ProfileUiBridge.tint(textColor);
            // The image is padded by sdp(16) in the third side slot, sized sdp(20) and made
            // clickable with onClick.
            Modifier iconImageModifier = HomeBridge.clickable(UiKitBridge.size(UiKitBridge.padding(companion, 0.0F, 0.0F, UiKitBridge.sdp(16, 6, $composer), 0.0F), UiKitBridge.sdp(20, 6, $composer)), this.onClick);
            ImageKt.Image(painter, "Settings Icon", iconImageModifier, null, null, 0.0F, tint, $composer, 56, 56);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-330930971);
            composerImpl.endReplaceGroup();
        }
        // The first endNode closes the row and the second closes the box, matching the two
        // startReusableNode calls.
        composerImpl.endNode();
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
