package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSettingsRow implements ComposableFunction3 {
    public final Modifier modifier;
    public final Function0 icon;
    public final String label;
    public final String value;
    public final boolean hasIcon;
    public final Function0 onClick;

    public ComposableSettingsRow(Modifier modifier, Function0 icon, String label, String value, boolean hasIcon, Function0 onClick) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.hasIcon = hasIcon;
        this.onClick = onClick;
    }

    public final Object invoke(Object columnArg, Object composerArg, Object changedArg) {
        ColumnReceiver $this$Column = (ColumnReceiver) columnArg;
        Composer2 $composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        $this$Column.getClass();
        ComposableFlag flag = ComposableSingletons2.defaultFlag;

        // Outer box filling the given width.
        Modifier boxModifier = ComposeUtils.withZeroFlag(LayoutWeight.fillMaxWidth(this.modifier, 1.0F));
        AlignmentCompanion.Companion.getClass();
        ComposeModifier boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentSpec.topStart, false);
        int boxKeyHash = Long.hashCode(ComposeUtils2.getCompositionKeyValue($composer));
        CompositionLocals boxLocals = ((ComposerImpl) $composer).currentCompositionLocalMap();
        Modifier boxMaterialized = ComposeUtils.materializeWithGroup($composer, boxModifier);
        ComposerHolder.Companion.getClass();
        NodeConstructor nodeConstructor = ComposeNodes.constructor;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.applier == null) {
            ComposeUtils2.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        MeasurePolicySetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
        Updater.setIfChanged($composer, boxPolicy, setMeasurePolicy);
        LocalsSetter setLocals = ComposeNodes.setLocals;
        Updater.setIfChanged($composer, boxLocals, setLocals);
        Integer boxKey = boxKeyHash;
        ComposeLambda setKeyHash = ComposeNodes.setKeyHash;
        Updater.initIfInserting($composer, boxKey, setKeyHash);
        NodeCheck checkNode = ComposeNodes.checkNode;
        Updater.setBlock($composer, checkNode);
        ModifierSetter setModifier = ComposeNodes.setModifier;
        Updater.setIfChanged($composer, boxMaterialized, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // Inner row holding the icon button, label, value and the optional settings icon.
        ModifierCompanion companion = Modifier.Companion;
        AlignmentType.Vertical centerVertically = AlignmentSpec.centerVertically;
        DpHelper.INSTANCE.getClass();
        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(DpHelper.start, centerVertically, $composer, 54);
        int rowKeyHash = Long.hashCode(ComposeUtils2.getCompositionKeyValue($composer));
        CompositionLocals rowLocals = composerImpl.currentCompositionLocalMap();
        Modifier rowMaterialized = ComposeUtils.materializeWithGroup($composer, companion);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        Updater.setIfChanged($composer, rowPolicy, setMeasurePolicy);
        Updater.setIfChanged($composer, rowLocals, setLocals);
        Updater.initIfInserting($composer, rowKeyHash, setKeyHash);
        Updater.setBlock($composer, checkNode);
        Updater.setIfChanged($composer, rowMaterialized, setModifier);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        Modifier iconModifier = NumberParser.padding(companion, ComposeUtilsKt.screenScaledInt(8, 6, $composer), 0.0F, 0.0F, 0.0F, 14);
        StyleTokens.INSTANCE.getClass();
        CacheConfig iconContent = StyleTokens.content;
        LaunchHelper.button(this.icon, iconModifier, false, null, null, null, iconContent, $composer, 1572864, 60);
        ThemeTypography.INSTANCE.getClass();
        TextStyle labelStyle = ThemeTypography.typography($composer).primaryText;
        ThemeColors.instance.getClass();
        long textColor = ThemeColors.textColor;
        TextOverflowMode.Companion.getClass();
        int ellipsis = TextOverflowMode.ELLIPSIS;
        Modifier labelModifier = rowScope.weight(companion, 1.0F, false);
        TextComposable.text(this.label, labelModifier, textColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, $composer, 384, 24960, 110584);
        ComposeUtilsKt.emitLayoutNode($composer, LayoutWeight.width(companion, ComposeUtilsKt.screenScaledInt(8, 6, $composer)));
        Modifier valueModifier = NumberParser.paddingSymmetric(BundleFactory.background(ScopeCloser.clip(companion, RoundedShapes.rounded(ComposeUtilsKt.screenScaledInt(8, 6, $composer))), ColorCompat.withAlpha(ThemeColors.highlightColor, 0.1F), ShapeDefaults.RECTANGLE), ComposeUtilsKt.screenScaledInt(12, 6, $composer), ComposeUtilsKt.screenScaledInt(6, 6, $composer));
        TextStyle valueStyle = ThemeTypography.typography($composer).secondaryText;
        TextComposable.text(this.value, valueModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, $composer, 384, 0, 131064);

        boolean showIcon = this.hasIcon;
        Modifier spacerModifier;
        if (showIcon) {
            composerImpl.startReplaceGroup(-331645583);
            composerImpl.end(false);
            spacerModifier = rowScope.weight(companion, 1.0F, true);
        } else {
            composerImpl.startReplaceGroup(-331556272);
            spacerModifier = LayoutWeight.width(companion, ComposeUtilsKt.screenScaledInt(8, 6, $composer));
            composerImpl.end(false);
        }
        ComposeUtilsKt.emitLayoutNode($composer, spacerModifier);
        if (showIcon) {
            composerImpl.startReplaceGroup(-331353408);
            ResourceGroups.Drawables drawables = ResourceGroups.Drawables.INSTANCE;
            Lazy3 resourceIndex = DrawableResources.index;
            drawables.getClass();
            Painter painter = PainterResources.painterResource((DrawableResource) DrawableResources.settingsIcon.getValue(), $composer, 0);
            ColorFilterHolder.Factory factory = ColorFilterHolder.Companion;
            BlendModes.INSTANCE.getClass();
            TintFilter tint = ((ColorFilterHolder.Factory) null).tint(factory, BlendModes.srcIn);
            Modifier iconImageModifier = ClickModifiers.clickable(LayoutWeight.size(NumberParser.padding(companion, 0.0F, 0.0F, ComposeUtilsKt.screenScaledInt(16, 6, $composer), 0.0F, 11), ComposeUtilsKt.screenScaledInt(20, 6, $composer)), this.onClick);
            ImageComposable.image(painter, "Settings Icon", iconImageModifier, null, null, 0.0F, tint, $composer, 56, 56);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-330930971);
            composerImpl.end(false);
        }
        composerImpl.end(true);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
