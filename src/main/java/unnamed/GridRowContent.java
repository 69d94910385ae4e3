package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridRowContent implements ComposableFunction3 {

    public final Function1 onSelected;
    public final Storage horizontalArrangement;
    public final float horizontalSpacing;
    public final int columns;
    public final float verticalSpacing;
    public final int itemCount;
    public final int maxItems;
    public final ComposableFunction itemContent;

    public GridRowContent(Function1 onSelected, Storage horizontalArrangement, float horizontalSpacing, int columns, float verticalSpacing, int itemCount, int maxItems, ComposableFunction itemContent) {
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
        ItemScope scope = (ItemScope)scopeArg;
        Composer2 composer = (Composer2)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        boolean shouldRender = (changed & 17) != 16;

        ComposerImpl composerImpl = (ComposerImpl)composer;
        boolean execute = composerImpl.shouldExecute(changed & 1, shouldRender);
        ApplierDecorator applier = composerImpl.applier;
        if (execute) {
            ComposableFlag marker = ComposableSingletons2.marker;
            ComposeModifier fillModifier = LayoutWeight.fillMaxWidth(ComposeModifier.Companion, 1.0F);
            Function1 onSelected = this.onSelected;
            boolean selectedChanged = composerImpl.changed(onSelected);
            Storage horizontalArrangement = this.horizontalArrangement;
            boolean invalid = selectedChanged | composerImpl.changed(horizontalArrangement);
            Object callback = composerImpl.rememberedValue();
            if (invalid || callback == ComposerCompanion.EMPTY) {
                callback = new SwitchLambda(22, onSelected, horizontalArrangement);
                composerImpl.updateRememberedValue(callback);
            }

            ComposeModifier columnModifier = ScopeCloser.withCallback(fillModifier, (Function1)callback);
            DpHelper.INSTANCE.getClass();
            DpHelper.Spacing horizontal = DpHelper.spacedBy(this.horizontalSpacing);
            AlignmentSpec.Companion.getClass();
            SessionFactoryHolder columnPolicy = PairFactory.rememberPair(horizontal, AlignmentDefaults.columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.groupKey);
            LocalValues locals = composerImpl.currentLocals();
            ComposeModifier materialized = ComposeUtils.materializeWithGroup(composerImpl, columnModifier);
            ComposeNodes.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            Updater.set(composerImpl, columnPolicy, ComposeNodeOps.SET_POLICY);
            Updater.set(composerImpl, locals, ComposeNodeOps.SET_LOCALS);
            Updater.setHash(composerImpl, keyHash, ComposeNodeOps.SET_KEY_HASH);
            Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
            Updater.set(composerImpl, materialized, ComposeNodeOps.SET_MODIFIER);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            composerImpl.startReplaceGroup(-122548670);

            for (int row = 0; row < this.columns; ++row) {
                ComposeModifier rowFill = LayoutWeight.fillMaxWidth(ComposeModifier.Companion, 1.0F);
                DpHelper.INSTANCE.getClass();
                DpHelper.Spacing vertical = DpHelper.spacedBy(this.verticalSpacing);
                AlignmentSpec.Companion.getClass();
                RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(vertical, AlignmentDefaults.rowAlignment, composerImpl, 0);
                ComposableFlag rowMarker = ComposableSingletons2.marker;
                int rowKeyHash = Long.hashCode(composerImpl.groupKey);
                LocalValues rowLocals = composerImpl.currentLocals();
                ComposeModifier rowMaterialized = ComposeUtils.materializeWithGroup(composerImpl, rowFill);
                ComposeNodes.Companion.getClass();
                NodeFactory rowFactory = ComposeNodeOps.CONSTRUCTOR;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }

                Updater.set(composerImpl, rowPolicy, ComposeNodeOps.SET_POLICY);
                Updater.set(composerImpl, rowLocals, ComposeNodeOps.SET_LOCALS);
                Updater.setHash(composerImpl, rowKeyHash, ComposeNodeOps.SET_KEY_HASH);
                Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
                Updater.set(composerImpl, rowMaterialized, ComposeNodeOps.SET_MODIFIER);
                RowScope rowScope = RowScope.INSTANCE;
                composerImpl.startReplaceGroup(2138288381);
                int column = 0;

                while(true) {
                    int perRow = this.itemCount;
                    if (column >= perRow) {
                        break;
                    }

                    int index = perRow * row + column;
                    if (index < this.maxItems) {
                        composerImpl.startReplaceGroup(723317751);
                        ModifierCompanion companion = ComposeModifier.Companion;
                        ComposeModifier cellModifier = rowScope.weight(companion, 1.0F, true);
                        AlignmentSpec.Companion.getClass();
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentDefaults.boxAlignment, false);
                        ComposableFlag boxMarker = ComposableSingletons2.marker;
                        int boxKeyHash = Long.hashCode(composerImpl.groupKey);
                        LocalValues boxLocals = composerImpl.currentLocals();
                        ComposeModifier boxMaterialized = ComposeUtils.materializeWithGroup(composerImpl, cellModifier);
                        ComposeNodes.Companion.getClass();
                        NodeFactory boxFactory = ComposeNodeOps.CONSTRUCTOR;
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(boxFactory);
                        } else {
                            composerImpl.useNode();
                        }

                        Updater.set(composerImpl, boxPolicy, ComposeNodeOps.SET_POLICY);
                        Updater.set(composerImpl, boxLocals, ComposeNodeOps.SET_LOCALS);
                        Updater.setHash(composerImpl, boxKeyHash, ComposeNodeOps.SET_KEY_HASH);
                        Updater.init(composerImpl, ComposeNodeOps.INIT_HOOK);
                        Updater.set(composerImpl, boxMaterialized, ComposeNodeOps.SET_MODIFIER);
                        ColumnDefaults boxScope = ColumnDefaults.INSTANCE;
                        ComposeModifier itemModifier = LayoutWeight.fillMaxWidth(companion, 1.0F);
                        Integer itemIndex = index;
                        Integer itemChanged = 6;
                        this.itemContent.invoke(itemModifier, itemIndex, composerImpl, itemChanged);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(723517856);
                        ComposeUtilsKt.emitLayoutNode(composerImpl, rowScope.weight(ComposeModifier.Companion, 1.0F, true));
                        composerImpl.end(false);
                    }

                    ++column;
                }

                composerImpl.end(false);
                composerImpl.end(true);
            }

            composerImpl.end(false);
            composerImpl.end(true);
            ComposableFlag endMarker = ComposableSingletons2.marker;
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
