package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.domain.model.UpiApp;

/**
 * UI for the payment sheet. Each function packs per-parameter change state into int masks. Bit 0
 * forces a run. Parameter n then gets three bits starting at bit 3n+1: 0b01 there means unchanged
 * and 0b10 means changed. A body may be skipped only when every compared parameter reports
 * unchanged.
 */
public abstract class PaymentSheetKt {
    /**
     * A card with a "More Payment Options" header. A tap anywhere on the card toggles whether the
     * onClick content is shown below the header. initiallyExpanded is read only when the state is
     * first created, so later values do not reset it.
     */
    public static final void showMorePaymentOptions(boolean initiallyExpanded, Function0 onClick, Composer2 composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1137032538);
        Applier applier = impl.applier;
        // onClick is parameter 1, so its bits are 16 when unchanged and 32 when changed.
        // initiallyExpanded is never compared here; its bits come only from the caller's i.
        int dirty = i | (impl.changedInstance(onClick) ? 32 : 16);
        // 19 keeps the force bit and the low bits of parameters 0 and 1 (1 | 2 | 16). The result
        // 18 means both are unchanged with no force, and only then may the body be skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposableFlag defaults = ComposeResourceDefaults.marker;
            Object o = impl.rememberedValue();
            ComposerEmptyMarker companion = Composer2.Companion;
            companion.getClass();
            Object empty = ComposerEmptyMarker.EMPTY;
            // Created once for this slot and kept across recompositions.
            if (o == empty) {
                o = StateFactory.mutableStateOf(initiallyExpanded);
                impl.updateRememberedValue(o);
            }
            MutableBooleanState expanded = (MutableBooleanState) o;
            Modifier padded = LayoutUtils.paddingAll(
                    LayoutWeight.fillMaxWidth(Modifier.Companion, 1.0f), ComposeUtilsKt.dimen(16, 6, impl)
            );
            ThemeColors.INSTANCE.getClass();
            Modifier card = BundleFactory.background(padded, ThemeColors.cardBackground, Dimens.rounded(ComposeUtilsKt.dimen(12, 6, impl)));
            Object o1 = impl.rememberedValue();
            companion.getClass();
            if (o1 == empty) {
                o1 = new ErrorHandler2();
                impl.updateRememberedValue(o1);
            }
            ErrorHandler interactionSource = (ErrorHandler) o1;
            boolean g = impl.changed(expanded);
            Object o2 = impl.rememberedValue();
            // The toggle is rebuilt only when the state object changes, so the click handler stays
            // the same between recompositions.
            if (g || (o2 == empty)) {
                o2 = new ToggleLambda(expanded, 10);
                impl.updateRememberedValue(o2);
            }
            Modifier clickable = Clickables.clickable(card, interactionSource, null, false, null, (Function0) o2, 28);
            AlignmentCompanion.Companion.getClass();
            Alignment.Horizontal horizontal = AlignmentSpec.centerHorizontally;
            DpHelper.INSTANCE.getClass();
            MeasurePolicy columnPolicy = PairFactory.rememberPair(DpHelper.top, horizontal, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Composer localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, clickable);
            ComposerHolder.Companion.getClass();
            ConstructorFn constructor = ComposeNodes.nodeConstructor;
            // A node can't be emitted without an applier; this branch never continues.
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            // First composition creates the node; recomposition reuses the existing one.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The node is configured in this order: measure policy, locals, key hash, deactivation
            // check, modifier. Every node block below repeats the same order.
            Updater.set(impl, columnPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeNodes.setLocalMap);
            Updater.setCompositeKeyHash(impl, hashCode, ComposeNodes.setKeyHash);
            Updater.applyDeactivationCheck(impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized, ComposeNodes.setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = LayoutUtils.paddingAll(
                    LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f), ComposeUtilsKt.dimen(16, 6, impl)
            );
            RowMeasurePolicy rowPolicy = RowOrColumn.rowMeasurePolicy(DpHelper.spaceBetween, AlignmentSpec.centerVertically, impl, 54);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            Composer localMap1 = impl.currentCompositionLocalMap();
            Modifier materialized1 = ComposeUtils.materialize(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, rowPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap1, ComposeNodes.setLocalMap);
            EditCommandFormatter.updateCompositeKeyHash(hashCode1, impl, ComposeNodes.setKeyHash, impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized1, ComposeNodes.setModifier);
            Spacer rowScope = Spacer.INSTANCE;
            Typography.INSTANCE.getClass();
            TextStyle body = Typography.current(impl).body;
            long titleColor = ThemeColors.primaryText;
            TextKt.text(
                "More Payment Options", null, titleColor, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, body, impl, 390, 0, 131066
            );
            // The arrow points down while expanded and right while collapsed.
            Modifier arrowModifier = RotateKt.graphicsLayer(
                    LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.dimen(12, 6, impl)),
                    0.0f, 0.0f, 0.0f,
                    (Boolean) expanded.getValue() ? 270.0f : 90.0f, null, 524031
            );
            IconKt.icon(
                    PainterKt.painter(ImageVectorKt.chevron(IconsKt.Filled.INSTANCE), impl, 0), null, arrowModifier, null,
                    null, 0.0f, null, impl, 56,
                    120
            );
            // Closes the header row, so the expandable content lands in the column beneath it.
            impl.end(true);
            // Each branch opens a group with its own key, which keeps the slot layout consistent
            // when expanded flips.
            if ((Boolean) expanded.getValue()) {
                impl.startReplaceableGroup(1549226426);
                // dirty & 112 forwards onClick's change bits as the callee's parameter 1. 6 sets
                // both bits of parameter 0.
                ButtonKt.content(6 | (dirty & 112), impl, null, onClick);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(1549372498);
                impl.end(false);
            }
            // Closes the outer column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A restart record, when present, reruns this function with the same arguments and the
        // caller's original bits.
        ScopeUpdateRecord rs = impl.endRestartGroup();
        if (rs != null) {
            rs.block = new MoreOptionsRecompose(initiallyExpanded, i, onClick);
        }
    }

    /**
     * The payment bottom sheet. It has a header, content, a cancel dialog, an effect keyed on Unit
     * and an always-enabled back handler. Parameters 0–9 report in flags and dirty3, and
     * parameters 10–14 in flags1 and dirtyHigh2.
     */
    public static final void showCancelPaymentDialog(
            Modifier modifier,
            PaymentState state,
            String label,
            String currencySymbol,
            double amount,
            double originalAmount,
            Function0 onAlertPositive,
            Function0 onAlertNegative,
            Function0 onMinimallyCallIfPossible,
            Function1 onClickPayIcon,
            Function0 onClickNetbanking,
            Function0 onClickWallet,
            Function0 onClickNeedMoreOptions,
            String upiId,
            Function2 onUpiClick,
            Composer2 composer,
            int flags,
            int flags1
    ) {
        String currency;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1076957545);
        int dirty;
        // A parameter is compared only when the caller left its bits at zero; otherwise the
        // caller's bits are kept.
        if ((flags & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= impl.changedInstance(state) ? 32 : 16;
        }
        int unchangedBit = 128;
        // The currency symbol's change bits are set without a comparison.
        int dirty2 = ((flags & 384) == 0 ? dirty | (impl.changed(label) ? 256 : 128) : dirty) | 3072;
        int unchangedBitHigh = 8192;
        if ((flags & 24576) == 0) {
            dirty2 |= impl.changedDouble(amount) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty2 |= impl.changedDouble(originalAmount) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            dirty2 |= impl.changedInstance(onAlertPositive) ? 1048576 : 524288;
        }
        if ((12582912 & flags) == 0) {
            dirty2 |= impl.changedInstance(onAlertNegative) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            dirty2 |= impl.changedInstance(onMinimallyCallIfPossible) ? 67108864 : 33554432;
        }
        int dirty3 = (flags & 805306368) == 0 ? dirty2 | (impl.changedInstance(onClickPayIcon) ? 536870912 : 268435456) : dirty2;
        int dirtyHigh;
        if ((flags1 & 6) == 0) {
            dirtyHigh = flags1 | (impl.changedInstance(onClickNetbanking) ? 4 : 2);
        } else {
            dirtyHigh = flags1;
        }
        if ((flags1 & 48) == 0) {
            dirtyHigh |= impl.changedInstance(onClickWallet) ? 32 : 16;
        }
        if ((flags1 & 384) == 0) {
            dirtyHigh |= impl.changedInstance(onClickNeedMoreOptions) ? 256 : unchangedBit;
        }
        if ((flags1 & 3072) == 0) {
            dirtyHigh |= impl.changed(upiId) ? 2048 : 1024;
        }
        int dirtyHigh2 = (flags1 & 24576) == 0 ? dirtyHigh | (impl.changedInstance(onUpiClick) ? 16384 : unchangedBitHigh) : dirtyHigh;
        // 306783378 is the unchanged bit of all ten parameters in the first word (bits 1, 4, ...,
        // 28), and 9362 is the same for the five in the second word. Any changed parameter or the
        // force bit runs the body.
        if (impl.shouldExecute(dirty3 & 1, (dirty3 & 306783379) != 306783378 || (dirtyHigh2 & 9363) != 9362)) {
            ComposableFlag defaults = ComposeResourceDefaults.marker;
            // The cancel dialog is composed only while state.isLoadingDeferredShow is true.
            if (state.isLoadingDeferredShow) {
                impl.startReplaceableGroup(-235908266);
                IconsKt.Filled filled = IconsKt.Filled.INSTANCE;
                IconCache iconCache = ImageVectorKt.cache;
                filled.getClass();
                Painter cancelPainter = PainterKt.painter((ImageVector) ImageVectorKt.cancelIcon.getValue(), impl, 0);
                int upiClickBits = dirtyHigh2 & 57344;
                // The confirm action is rebuilt when onUpiClick (16384 in the second word), state,
                // or onMinimallyCallIfPossible (67108864 in the first word) changed.
                boolean z = upiClickBits == 16384 | impl.changedInstance(state) | (dirty3 & 234881024) == 67108864;
                Object o = impl.rememberedValue();
                if (z || o == ComposerEmptyMarker.EMPTY) {
                    o = new DialogAction(onUpiClick, state, onMinimallyCallIfPossible, 0);
                    impl.updateRememberedValue(o);
                }
                Function0 onConfirm = (Function0) o;
                boolean z1 = upiClickBits == 16384;
                boolean z2 = impl.changedInstance(state) | z1;
                int negativeBits = dirty3 & 29360128;
                // The dismiss action is rebuilt when onUpiClick, state or onAlertNegative changed.
                boolean z3 = z2 | negativeBits == 8388608;
                Object o2 = impl.rememberedValue();
                if (z3 || o2 == ComposerEmptyMarker.EMPTY) {
                    o2 = new DialogAction(onUpiClick, state, onAlertNegative, 1);
                    impl.updateRememberedValue(o2);
                }
                Function0 onDismiss = (Function0) o2;
                int negativeChanged = negativeBits == 8388608 ? 1 : 0;
                Object o3 = impl.rememberedValue();
                // This third dialog callback depends only on onAlertNegative.
                if (negativeChanged != 0 || o3 == ComposerEmptyMarker.EMPTY) {
                    o3 = new CallbackAction(1, onAlertNegative);
                    impl.updateRememberedValue(o3);
                }
                AlertDialogKt.confirmDialog(
                        cancelPainter, "Cancel Payment?", "Are you sure you want to cancel the payment?",
                        0L, 0L, "Yes, Cancel", "No", onConfirm, onDismiss,
                        (Function0) o3, false, null, null, impl, 1769912, 0, 7192
                );
                impl.end(false);
            } else {
                impl.startReplaceableGroup(-234774069);
                impl.end(false);
            }
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt when upiId (2048) or onUpiClick (16384) changed.
            int effectChanged = ((dirtyHigh2 & 7168) == 2048 ? 1 : 0) | ((dirtyHigh2 & 57344) == 16384 ? 1 : 0);
            Object o4 = impl.rememberedValue();
            if (effectChanged != 0 || o4 == ComposerEmptyMarker.EMPTY) {
                o4 = new UpiIdEffect(onUpiClick, upiId, null);
                impl.updateRememberedValue(o4);
            }
            // The effect key is the constant Unit.
            ScopeUpdate.launchedEffect(impl, unit, (Function2) o4);
            ComposableLambda header = BundleFactory.composableLambda(-2051612069, new SheetHeader(label, originalAmount, amount, onAlertPositive, onUpiClick), impl);
            ShapeTokens.INSTANCE.getClass();
            // dirty3 & 14 forwards modifier's change bits as parameter 0.
            ScaffoldDefaults.scaffold(
                    modifier, header, ShapeTokens.sheetShape, null, null, 0, 0L, 0L, null,
                    BundleFactory.composableLambda(515476070, new SheetContent(state, onClickPayIcon, onUpiClick, onClickWallet, onClickNeedMoreOptions, onClickNetbanking, 1), impl),
                    impl, dirty3 & 14 | 805306800, 504
            );
            // The back action is rebuilt only when onAlertPositive changed (1048576).
            int positiveChanged = (dirty3 & 3670016) == 1048576 ? 1 : 0;
            Object o5 = impl.rememberedValue();
            if (positiveChanged != 0 || o5 == ComposerEmptyMarker.EMPTY) {
                o5 = new CallbackAction(2, onAlertPositive);
                impl.updateRememberedValue(o5);
            }
            // Back presses are intercepted the whole time this sheet is composed and go to the
            // action built on onAlertPositive.
            ComposeSurface.backHandler(true, (Function0) o5, impl, 6);
            // The body never reads currencySymbol. After a run the restart record receives this
            // fixed symbol; after a skip it receives the caller's value unchanged.
            currency = "\u20b9";
        } else {
            impl.skipToGroupEnd();
            currency = currencySymbol;
        }
        ScopeUpdateRecord rs = impl.endRestartGroup();
        if (rs != null) {
            rs.block = new PaymentSheetRecompose(
                    modifier, state, label, currency,
                    amount, originalAmount, onAlertPositive, onAlertNegative,
                    onMinimallyCallIfPossible, onClickPayIcon, onClickNetbanking, onClickWallet,
                    onClickNeedMoreOptions, upiId,
                    onUpiClick, flags, flags1
            );
        }
    }

    /**
     * Shows label s and amount d in a row, plus a savings line below it when d2 exceeds d.
     */
    public static final void showAmountSummary(String s, double d, double d2, Composer2 composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2067061307);
        Applier applier = impl.applier;
        // Parameter 1 is always the fixed symbol string, not an argument.
        int dirty = i | (impl.changed(s) ? 4 : 2) | (impl.changed("\u20b9") ? 32 : 16) | (impl.changedDouble(d) ? 256 : 128) | (impl.changedDouble(d2) ? 2048 : 1024);
        // 1170 is the unchanged bits of parameters 0–3 (2 + 16 + 128 + 1024).
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ComposableFlag defaults = ComposeResourceDefaults.marker;
            Modifier fill = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
            AlignmentCompanion.Companion.getClass();
            Alignment.Horizontal horizontal = AlignmentSpec.centerHorizontally;
            DpHelper.INSTANCE.getClass();
            MeasurePolicy columnPolicy = PairFactory.rememberPair(DpHelper.center, horizontal, impl, 54);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Composer localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, fill);
            ComposerHolder.Companion.getClass();
            ConstructorFn constructor = ComposeNodes.nodeConstructor;
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeNodes.setLocalMap);
            Updater.setCompositeKeyHash(impl, hashCode, ComposeNodes.setKeyHash);
            Updater.applyDeactivationCheck(impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized, ComposeNodes.setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowFill = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
            ThemeColors.INSTANCE.getClass();
            Modifier rowBackground = BundleFactory.background(rowFill, ThemeColors.cardBackground, PaddingSpec.rectangle);
            float f1 = ComposeUtilsKt.dimen(12, 6, impl);
            Modifier rowModifier = LayoutUtils.paddingSymmetric(rowBackground, ComposeUtilsKt.dimen(16, 6, impl), f1);
            RowMeasurePolicy rowPolicy = RowOrColumn.rowMeasurePolicy(DpHelper.spaceBetween, AlignmentSpec.centerVertically, impl, 54);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            Composer localMap1 = impl.currentCompositionLocalMap();
            Modifier materialized1 = ComposeUtils.materialize(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, rowPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap1, ComposeNodes.setLocalMap);
            EditCommandFormatter.updateCompositeKeyHash(hashCode1, impl, ComposeNodes.setKeyHash, impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized1, ComposeNodes.setModifier);
            Spacer rowScope = Spacer.INSTANCE;
            Typography.INSTANCE.getClass();
            TextStyle body = Typography.current(impl).body;
            TextKt.text(
                    s, null, ThemeColors.secondaryText, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, body, impl, (dirty & 14) | 0x180, 0, 131066
            );
            // The int cast drops the fraction, so 149.99 is shown as 149 after the symbol.
            String amountText = "\u20b9" + ((int) d);
            TextStyle emphasis = Typography.current(impl).emphasis;
            TextKt.text(
                    amountText, null, ThemeColors.accent(impl), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, emphasis, impl, 0, 0, 131066
            );
            impl.end(true);
            // The savings row appears only when d2 - d is strictly positive, so an equal, lower or
            // NaN amount shows nothing. The savings are truncated too: 50.7 shows as 50, and 0.4
            // shows as 0.
            double saved = d2 - d;
            if (saved > 0.0d) {
                // Each branch opens a group with its own key, which keeps the slot layout stable
                // when savings appear or vanish.
                impl.startReplaceableGroup(977572043);
                Modifier savedFill = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
                BlueColors.INSTANCE.getClass();
                long highlightBackground = BlueColors.highlightBackground;
                float f2 = ComposeUtilsKt.dimen(8, 6, impl);
                Modifier savedBackground = BundleFactory.background(savedFill, highlightBackground, Dimens.roundedCorners(
                        0.0f, 0.0f, ComposeUtilsKt.dimen(8, 6, impl), f2, 3
                ));
                float f3 = ComposeUtilsKt.dimen(8, 6, impl);
                Modifier savedModifier = LayoutUtils.paddingSymmetric(savedBackground, ComposeUtilsKt.dimen(16, 6, impl), f3);
                TextAlignment.Companion.getClass();
                int center = TextAlignment.center;
                String savedText = StringBuilders.concat((int) saved, " saved on this transaction", new StringBuilder("\u20b9"));
                TextStyle caption = Typography.current(impl).caption;
                TextKt.text(
                        savedText, savedModifier, BlueColors.highlight,
                        0L, null, 0L, null, TextAlignment.box(center), 0L, 0, false, 0,
                        0, caption, impl, 0, 0, 130040
                );
                impl.end(false);
            } else {
                impl.startReplaceableGroup(978448785);
                impl.end(false);
            }
            // Closes the outer column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateRecord rs = impl.endRestartGroup();
        if (rs != null) {
            // The record gets i rather than dirty, so the arguments are compared again on restart.
            rs.block = new AmountSummaryRecompose(s, d, d2, i);
        }
    }

    /**
     * A card with the "UPI Apps" heading, a caption, a "Fastest" badge, one row per app, and a
     * footer bound to onAlertNegative.
     */
    public static final void showUpiAppsSection(List upiAppsList, Function1 onUpiAppSelected, Function0 onAlertPositive, Function0 onAlertNegative, Composer2 composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(935908099);
        Applier applier = impl.applier;
        // onAlertPositive (parameter 2) is never compared and not read in the body; it only goes
        // to the restart record.
        int dirty = i | (impl.changedInstance(upiAppsList) ? 4 : 2) | (impl.changedInstance(onUpiAppSelected) ? 32 : 16) | (impl.changedInstance(onAlertNegative) ? 2048 : 1024);
        // 1042 is the unchanged bits of parameters 0, 1 and 3 (2 + 16 + 1024).
        if (impl.shouldExecute(dirty & 1, (dirty & 1043) != 1042)) {
            ComposableFlag defaults = ComposeResourceDefaults.marker;
            Modifier padded = LayoutUtils.paddingAll(
                    LayoutWeight.fillMaxWidth(Modifier.Companion, 1.0f), ComposeUtilsKt.dimen(16, 6, impl)
            );
            ThemeColors.INSTANCE.getClass();
            Modifier card = BundleFactory.background(padded, ThemeColors.cardBackground, Dimens.rounded(ComposeUtilsKt.dimen(12, 6, impl)));
            AlignmentCompanion.Companion.getClass();
            Alignment.Horizontal horizontal = AlignmentSpec.centerHorizontally;
            DpHelper.INSTANCE.getClass();
            VerticalArrangement top = DpHelper.top;
            MeasurePolicy columnPolicy = PairFactory.rememberPair(top, horizontal, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Composer localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, card);
            ComposerHolder.Companion.getClass();
            ConstructorFn constructor = ComposeNodes.nodeConstructor;
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeNodes.setLocalMap);
            Updater.setCompositeKeyHash(impl, hashCode, ComposeNodes.setKeyHash);
            Updater.applyDeactivationCheck(impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized, ComposeNodes.setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowFill = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
            float f1 = ComposeUtilsKt.dimen(12, 6, impl);
            Modifier rowModifier = LayoutUtils.paddingSymmetric(rowFill, ComposeUtilsKt.dimen(16, 6, impl), f1);
            RowMeasurePolicy rowPolicy = RowOrColumn.rowMeasurePolicy(DpHelper.spaceBetween, AlignmentSpec.centerVertically, impl, 54);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            Composer localMap1 = impl.currentCompositionLocalMap();
            Modifier materialized1 = ComposeUtils.materialize(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, rowPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap1, ComposeNodes.setLocalMap);
            EditCommandFormatter.updateCompositeKeyHash(hashCode1, impl, ComposeNodes.setKeyHash, impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized1, ComposeNodes.setModifier);
            Spacer rowScope = Spacer.INSTANCE;
            // An inner column holds the heading and caption at the row's start.
            MeasurePolicy innerPolicy = PairFactory.rememberPair(top, AlignmentSpec.start, impl, 0);
            int hashCode2 = Long.hashCode(impl.compoundKeyHash);
            Composer localMap2 = impl.currentCompositionLocalMap();
            Modifier materialized2 = ComposeUtils.materialize(impl, Modifier.Companion);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, innerPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(impl, localMap2, ComposeNodes.setLocalMap);
            EditCommandFormatter.updateCompositeKeyHash(hashCode2, impl, ComposeNodes.setKeyHash, impl, ComposeNodes.deactivationCheck);
            Updater.set(impl, materialized2, ComposeNodes.setModifier);
            Typography.INSTANCE.getClass();
            TextStyle heading = Typography.current(impl).heading;
            TextKt.text(
                    "UPI Apps", null, ThemeColors.secondaryText, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, heading, impl, 390, 0, 131066
            );
            DividerKt.INSTANCE.verticalGap(impl, 6);
            TextStyle caption = Typography.current(impl).caption;
            BlueColors.INSTANCE.getClass();
            TextKt.text(
                    "Preferred by 99% Users", null, BlueColors.highlight, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, caption, impl,
                    6, 0, 131066
            );
            // Closes the inner column. The badge becomes the row's second child and spaceBetween
            // pushes it to the end.
            impl.end(true);
            TextStyle badgeStyle = TextStyle.copy(
                    Typography.current(impl).label, ThemeColors.accent(impl),
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
            );
            float f2 = ComposeUtilsKt.dimen(4, 6, impl);
            Arrangement start = Arrangement.Start;
            ShapeTokens.INSTANCE.getClass();
            RowKt.badge(
                    "Fastest", Modifier.Companion, badgeStyle,
                    ShapeTokens.chipShape, start, f2, null, false,
                    0, impl, 27702, 448
            );
            // Closes the header row.
            impl.end(true);
            // All app rows share one group and are matched by position, not by app. An empty list
            // leaves only the header and the footer.
            impl.startReplaceableGroup(605942441);
            for (UpiApp upiApp : (List<UpiApp>) upiAppsList) {
                ImageVector iconDrawable = upiApp.getIconDrawable();
                String appName = upiApp.getAppName();
                // Each row's click handler is rebuilt when that app or onUpiAppSelected (32)
                // changed.
                boolean selectedChanged = (dirty & 112) == 32;
                boolean changed = impl.changed(upiApp) | selectedChanged;
                Object o1 = impl.rememberedValue();
                if (changed || o1 == ComposerEmptyMarker.EMPTY) {
                    o1 = new ActionInvoker(10, onUpiAppSelected, upiApp);
                    impl.updateRememberedValue(o1);
                }
                UpiAppItem.show(iconDrawable, appName, (Function0) o1, null, impl, 0);
            }
            impl.end(false);
            // dirty >> 6 moves onAlertNegative's bits from parameter 3 to parameter 1: 2048 >> 6 =
            // 32 and 1024 >> 6 = 16.
            SpacerKt.content(6 | (dirty >> 6 & 112), impl, null, onAlertNegative);
            // Closes the outer card column.
            impl.end(true);
            ComposableFlag defaults2 = ComposeResourceDefaults.marker;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateRecord rs = impl.endRestartGroup();
        if (rs != null) {
            rs.block = new UpiAppsRecompose(upiAppsList, onUpiAppSelected, onAlertPositive, onAlertNegative, i);
        }
    }
}
