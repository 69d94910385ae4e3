/*
 * Composable lambda body that lays out a grid: a full-width column spaced by horizontalSpacing
 * that holds `columns` rows. Each row is spaced by verticalSpacing and holds `itemCount` cells of
 * equal weight. A cell's index is itemCount·row + column; indices below maxItems render
 * itemContent inside a box, and the rest become weighted spacers. The column reports size changes
 * through a remembered SwitchLambda built from onSelected and the Density. Each node goes through
 * startReusableNode, create-or-reuse, the Updater calls and endNode, and groups and nodes close in
 * reverse order of opening.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class GridRowContent implements Function3 {

    /**
     * Combined with horizontalArrangement into the size-change callback; a change to either one
     * rebuilds the remembered callback.
     */
    public final Function1 onSelected;
    public final Density horizontalArrangement;
    public final float horizontalSpacing;
    /**
     * Used as the number of rows the outer loop emits.
     */
    public final int columns;
    public final float verticalSpacing;
    /**
     * Used as the cells per row and as the stride in the index formula.
     */
    public final int itemCount;
    /**
     * Cells whose index is at or beyond this count render a Spacer instead of content.
     */
    public final int maxItems;
    /**
     * Called once per real cell with a full-width modifier, the cell index, the composer and a
     * fixed changed value.
     */
    public final Function4 itemContent;

    public GridRowContent(Function1 onSelected, Density horizontalArrangement, float horizontalSpacing, int columns, float verticalSpacing, int itemCount, int maxItems, Function4 itemContent) {
        this.onSelected = onSelected;
        this.horizontalArrangement = horizontalArrangement;
        this.horizontalSpacing = horizontalSpacing;
        this.columns = columns;
        this.verticalSpacing = verticalSpacing;
        this.itemCount = itemCount;
        this.maxItems = maxItems;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object scope = scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        // Rendering is required unless the masked flags equal exactly 16 (bit 4 set, bit 0 clear);
        // bit 0 goes to shouldExecute as well, and shouldExecute makes the final choice.
        boolean shouldRender = (changed & 17) != 16;

        Composer composerImpl = composer;
        boolean execute = composerImpl.shouldExecute(shouldRender, changed & 1);
        Applier applier = composerImpl.getApplier();
        if (execute) {
            ComposableFlag marker = ComposableSingletons2.marker;
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Function1 onSelected = this.onSelected;
            boolean selectedChanged = composerImpl.changed(onSelected);
            Density horizontalArrangement = this.horizontalArrangement;
            boolean invalid = selectedChanged | composerImpl.changed(horizontalArrangement);
            // The callback stored in the slot table is reused across recompositions; it is rebuilt
            // when either input changed or when the slot still holds the Empty sentinel.
            Object callback = composerImpl.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new SwitchLambda(22, onSelected, horizontalArrangement);
                composerImpl.updateRememberedValue(callback);
            }

            // The column fills the width and reports its measured size through the remembered
            // callback.
            Modifier columnModifier = OnRemeasuredModifierKt.onSizeChanged(fillModifier, (Function1)callback);
            Arrangement.INSTANCE.getClass();
            Arrangement.HorizontalOrVertical horizontal = UiKitAppS7Shims4Kt.spacedByDp(this.horizontalSpacing);
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(horizontal, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(composerImpl, columnModifier);
            Function0 factory = UiKitNodes.constructor();
            // A null applier fails through invalidApplier before any node is started, so no node
            // or group is left open.
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // During insertion a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            // The node is set up in this order: measure policy, composition locals, compound key
            // hash, init hook, then the materialized modifier.
            Updater.set(composerImpl, columnPolicy, ComposeNodeOps.SET_POLICY);
            Updater.set(composerImpl, locals, ComposeNodeOps.SET_LOCALS);
            Updater.setHash(composerImpl, keyHash, ComposeNodeOps.SET_KEY_HASH);
            Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
            Updater.set(composerImpl, materialized, ComposeNodeOps.SET_MODIFIER);
            Object columnScope = ComposeLayoutBridge.columnScope();
            // Groups the rows so their slots stay together; it is closed just before the column
            // node ends.
            composerImpl.startReplaceGroup(-122548670);

            // e.g. columns 3, itemCount 4, maxItems 10: the rows hold indices 0–3, 4–7 and 8–11,
            // and 10 and 11 become spacers.
            for (int row = 0; row < this.columns; ++row) {
                Modifier rowFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Arrangement.INSTANCE.getClass();
                Arrangement.HorizontalOrVertical vertical = UiKitAppS7Shims4Kt.spacedByDp(this.verticalSpacing);
                Alignment.Companion.getClass();
                // Each row spaces its cells by verticalSpacing and aligns them to the top.
                MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(vertical, Alignment.Companion.getTop(), composerImpl, 0);
                ComposableFlag rowMarker = ComposableSingletons2.marker;
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = UiKitNodes.materialize(composerImpl, rowFill);
                Function0 rowFactory = UiKitNodes.constructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }

                Updater.set(composerImpl, rowPolicy, ComposeNodeOps.SET_POLICY);
                Updater.set(composerImpl, rowLocals, ComposeNodeOps.SET_LOCALS);
                Updater.setHash(composerImpl, rowKeyHash, ComposeNodeOps.SET_KEY_HASH);
                Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
                Updater.set(composerImpl, rowMaterialized, ComposeNodeOps.SET_MODIFIER);
                RowScope rowScope = (RowScope) ComposeLayoutBridge.rowScope();
                // Groups this row's cells and is closed before the row node ends.
                composerImpl.startReplaceGroup(2138288381);
                int column = 0;

                while(true) {
                    int perRow = this.itemCount;
                    if (column >= perRow) {
                        break;
                    }

                    int index = perRow * row + column;
                    if (index < this.maxItems) {
                        // The item and spacer branches use different group keys, so composition
                        // can tell the two kinds of cell apart when maxItems changes.
                        composerImpl.startReplaceGroup(723317751);
                        Modifier.Companion companion = Modifier.Companion;
                        // Weight 1 with fill true gives every cell an equal share of the row
                        // width.
                        Modifier cellModifier = rowScope.weight(companion, 1.0F, true);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        ComposableFlag boxMarker = ComposableSingletons2.marker;
                        int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = UiKitNodes.materialize(composerImpl, cellModifier);
                        Function0 boxFactory = UiKitNodes.constructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(boxFactory);
                        } else {
                            composerImpl.useNode();
                        }

                        Updater.set(composerImpl, boxPolicy, ComposeNodeOps.SET_POLICY);
                        Updater.set(composerImpl, boxLocals, ComposeNodeOps.SET_LOCALS);
                        Updater.setHash(composerImpl, boxKeyHash, ComposeNodeOps.SET_KEY_HASH);
                        Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
                        Updater.set(composerImpl, boxMaterialized, ComposeNodeOps.SET_MODIFIER);
                        Object boxScope = UiKitNodes.boxScope();
                        Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Integer itemIndex = index;
                        Integer itemChanged = 6;
                        this.itemContent.invoke(itemModifier, itemIndex, composerImpl, itemChanged);
                        // endNode closes the box node and endReplaceGroup then closes the item
                        // group, the reverse of the order they were opened.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(723517856);
                        // The spacer has the same weight as a real cell, so a partly filled last
                        // row keeps the same cell widths as full rows.
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }

                    ++column;
                }

                // The row's group is closed before its node, mirroring how they were opened.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }

            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            ComposableFlag endMarker = ComposableSingletons2.marker;
        } else {
            // When skipping is allowed, the composer jumps past this group and keeps the content
            // it already has.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
