package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenContent implements Function2 {
    public final int caseId;
    public final CancelConfirmationDialogState state;
    public final ContinueAction onContinueClick;
    public final DeferredActionRunner onCancelClick;

    public ConfirmationScreenContent(CancelConfirmationDialogState dialogState, ContinueAction continueAction, DeferredActionRunner cancelRunner, int id) {
        this.caseId = id;
        this.state = dialogState;
        this.onContinueClick = continueAction;
        this.onCancelClick = cancelRunner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int inputIconId = this.caseId;
        DeferredActionRunner onCancelClick = this.onCancelClick;
        CancelConfirmationDialogState state = this.state;

        switch (inputIconId) {
            case 0: {
                Composer2 composer = (Composer2) o;
                int changedFlags = (Integer) o2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                    ComposeDefaultValue defaults = ComposeResourceDefaults.INSTANCE;
                    CornerShape cardShape = CornerShapes.rounded(ComposeUtilsKt.screenScaledInt(16, 6, composerImpl));
                    AppColors.INSTANCE.getClass();
                    Cards.card(null, cardShape, AppColors.cardColor, 0L, ComposeUtilsKt.screenScaledInt(8, 6, composerImpl), 0.0F, null,
                            ComposeHelpers.composableLambda(-63969621, new ConfirmationScreenContent(state, this.onContinueClick, onCancelClick, 1), composerImpl), composerImpl, 12582912, 105);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) o;
                int changedFlags = (Integer) o2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean execute = composerImpl.shouldExecute(forceBit, shouldRun);
                Applier applier = composerImpl.applier;
                if (execute) {
                    ComposeDefaultValue defaults = ComposeResourceDefaults.INSTANCE;
                    ModifierCompanion modifierCompanion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal mainAlignment = AlignmentSpec.centerHorizontally;
                    DpHelper.INSTANCE.getClass();
                    ColumnPolicy columnPolicy = LayoutUtils.columnPolicy(DpHelper.columnArrangement, mainAlignment, composerImpl, 54);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    Composer currentCompositionLocalMap = composerImpl.currentLocalMap();
                    Modifier modifier = ComposeUtils.materialize(composerImpl, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Constructor factory = ComposeNodes.constructor;
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    SetModifier setModel = ComposeNodes.setModifier;
                    Updater.set(composerImpl, columnPolicy, setModel);
                    SetDensity setDensity = ComposeNodes.setDensity;
                    Updater.set(composerImpl, currentCompositionLocalMap, setDensity);
                    Integer localCompositionTokenHash = currentCompositeKeyHash;
                    SetLayout setLayout = ComposeNodes.setLayout;
                    Updater.setIfChanged(composerImpl, localCompositionTokenHash, setLayout);
                    SetMeasurePolicy layoutPolicy = ComposeNodes.setMeasurePolicy;
                    Updater.update(composerImpl, layoutPolicy);
                    SetChildren childrenSetter = ComposeNodes.setChildren;
                    Updater.set(composerImpl, modifier, childrenSetter);
                    LayoutWeight columnScope = LayoutWeight.INSTANCE;
                    Modifier weightedModifier1 = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                    ThemeColors.INSTANCE.getClass();
                    Modifier backgroundModifier = NumberParser.padAll(
                            ComposeHelpers.background(weightedModifier1, ThemeColors.surface(composerImpl), CornerShapes.rounded(ComposeUtilsKt.screenScaledInt(16, 6, composerImpl))),
                            ComposeUtilsKt.screenScaledInt(16, 6, composerImpl));
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentSpec.boxAlignment, false);
                    int compositionTokenHash = Long.hashCode(composerImpl.compoundKeyHash);
                    Composer currentCompositionLocalMap2 = composerImpl.currentLocalMap();
                    Modifier modifier3 = ComposeUtils.materialize(composerImpl, backgroundModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, setModel);
                    Updater.set(composerImpl, currentCompositionLocalMap2, setDensity);
                    HashUtils.updateKeyHash(compositionTokenHash, composerImpl, setLayout, composerImpl, layoutPolicy);
                    Updater.set(composerImpl, modifier3, childrenSetter);
                    ColumnDefaults boxScope = ColumnDefaults.INSTANCE;
                    Modifier paddingModifier = NumberParser.padAll(ModifierFactory.fillWidth(modifierCompanion, 1.0F), ComposeUtilsKt.screenScaledInt(8, 6, composerImpl));
                    ColumnPolicy innerColumnPolicy = LayoutUtils.columnPolicy(DpHelper.innerArrangement, mainAlignment, composerImpl, 48);
                    int localCompositionTokenHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    Composer currentCompositionLocalMap3 = composerImpl.currentLocalMap();
                    Modifier modifier4 = ComposeUtils.materialize(composerImpl, paddingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, innerColumnPolicy, setModel);
                    Updater.set(composerImpl, currentCompositionLocalMap3, setDensity);
                    HashUtils.updateKeyHash(localCompositionTokenHash2, composerImpl, setLayout, composerImpl, layoutPolicy);
                    Updater.set(composerImpl, modifier4, childrenSetter);
                    String title = state.title;
                    ColorCompat.INSTANCE.getClass();
                    TextStyle textStyle2 = ColorCompat.current(composerImpl).titleStyle;
                    AppColors.INSTANCE.getClass();
                    long textColor = AppColors.textColor;
                    TextStyle titleStyle = TextStyle.copy(textStyle2, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    TextStyleHolder.Companion.getClass();
                    int centerAlign = TextStyleHolder.center;
                    TextLabel.text(title, null, 0L, 0L, null, 0L, null, TextStyleHolder.of(centerAlign), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130046);
                    ComposeUtilsKt.emitLayoutNode(composerImpl, ModifierFactory.height(modifierCompanion, ComposeUtilsKt.screenScaledInt(12, 6, composerImpl)));
                    String imageUrl = state.imageUrl;
                    Modifier weightedModifier2 = ModifierFactory.fillWidth(ModifierFactory.height(modifierCompanion, ComposeUtilsKt.screenScaledInt(160, 6, composerImpl)), 1.0F);
                    ContentScale.Companion.getClass();
                    RemoteImage.show(weightedModifier2, imageUrl, ContentScales.imageScale, "Confirmation Image", null, null, composerImpl, 24960, 104);
                    composerImpl.end(true);
                    composerImpl.end(true);
                    SpacerSet spacerSet = SpacerSet.INSTANCE;
                    spacerSet.gap(composerImpl, 6);
                    String subtitle = state.subtitle;
                    TextStyle subtitleStyle = TextStyle.copy(ColorCompat.current(composerImpl).bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    TextLabel.text(subtitle, NumberParser.padSymmetric(modifierCompanion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl), 0.0F, 2), 0L, 0L, null, 0L, null,
                            TextStyleHolder.of(centerAlign), 0L, 0, false, 2, 0, subtitleStyle, composerImpl, 0, 24576, 113660);
                    spacerSet.smallGap(composerImpl, 6);
                    Modifier horizontalPadding2 = NumberParser.padSymmetric(modifierCompanion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl), 0.0F, 2);
                    long buttonColor = ThemeColors.primary(composerImpl);
                    long buttonContentColor = ThemeColors.buttonContentColor;
                    float buttonHeight = ComposeUtilsKt.screenScaledInt(40, 6, composerImpl);
                    TextStyle buttonStyle = ColorCompat.current(composerImpl).buttonStyle;
                    Buttons.primary("Continue my plan", this.onContinueClick, true, false, horizontalPadding2, buttonColor, buttonContentColor, 0L, 0L, buttonHeight, buttonStyle, composerImpl, 1573254, 392);
                    spacerSet.gap(composerImpl, 6);
                    TextStyle textStyleVal3 = TextStyle.copy(ColorCompat.current(composerImpl).buttonStyle, ThemeColors.primary(composerImpl), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    boolean invalid = composerImpl.changed(onCancelClick);
                    Object currentValue = composerImpl.rememberedValue();
                    remember: {
                        if (!invalid) {
                            Composer2.Companion.getClass();
                            if (currentValue != EmptyHolder3.empty) {
                                break remember;
                            }
                        }
                        currentValue = new LazyInitLambda(onCancelClick, 14);
                        composerImpl.updateRememberedValue(currentValue);
                    }
                    TextLabel.text("Cancel plan", Clickables.clickable(3, modifierCompanion, (Function0) currentValue, false), 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, textStyleVal3, composerImpl, 6, 0, 131068);
                    spacerSet.gap(composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
