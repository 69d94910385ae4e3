/*
 * Builds a payment sheet UI by calling the Compose Composer directly. Each function opens a
 * restart group and folds per-argument change bits into a dirty mask. It skips its body when that
 * mask shows nothing changed, and otherwise emits layout nodes and remembered callbacks.
 * showCancelPaymentDialog is the largest entry point: it shows a cancel dialog only while the
 * state asks for one, starts an effect, and hands a header lambda and a content lambda to
 * PaymentSheetPieces.sheetScaffold, with back handling. The other functions draw an expandable
 * options card, an amount summary with a savings line, and a UPI app list card. Every function
 * ends by registering a restart lambda that re-invokes it with the caller's flags.
 */
package unnamed;

import java.util.List;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.feature.payment.domain.model.UpiApp;

public abstract class PaymentSheetKt {
    /**
     * Draws a full-width card holding a title row with an arrow icon. Tapping the card uses a
     * remembered ToggleLambda over a remembered expanded flag. While that flag is true,
     * PaymentSheetPieces.moreOptionsContent is composed below the row with onClick.
     */
    public static final void showMorePaymentOptions(boolean initiallyExpanded, Function0 onClick, Composer composer, int i) {
        Composer impl = composer;
        impl.startRestartGroup(-1137032538);
        Applier<?> applier = impl.getApplier();
        // Each argument owns a three-bit slot above bit 0, at bits 3k+1 to 3k+3. In that slot, 1
        // means unchanged, 2 changed and 3 static, each shifted left by 3k + 1. onClick is slot 1,
        // so it records 16 when unchanged and 32 when changed. initiallyExpanded is not compared
        // and keeps whatever bits the caller put in i.
        int dirty = i | (impl.changedInstance(onClick) ? 32 : 16);
        // 19 selects bit 0, bit 1 and bit 4. The body is skipped only when they read exactly 18:
        // both slots unchanged and bit 0 clear. Example: i = 2 with an unchanged onClick gives
        // dirty = 18, so the body is skipped.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            // The expanded state is stored in the slot table on first composition only.
            // initiallyExpanded therefore seeds it once, and later values of that argument do not
            // reset it.
            Object o = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotStateKt.mutableStateOf(initiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(o);
            }
            MutableState<Boolean> expanded = (MutableState<Boolean>) o;
            Modifier padded = UiKitBridge.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), UiKitBridge.sdp(16, 6, impl)
            );
                        Modifier card = UiKitBridge.background(padded, ThemeColors.cardBackground, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(12, 6, impl)));
            Object o1 = impl.rememberedValue();
            if (o1 == empty) {
                o1 = InteractionSourceKt.MutableInteractionSource();
                impl.updateRememberedValue(o1);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) o1;
            // The callback is rebuilt on first composition, or when the state object compares
            // unequal to the one recorded last time. Otherwise the same ToggleLambda instance is
            // reused, which keeps the clickable modifier stable.
            boolean g = impl.changed(expanded);
            Object o2 = impl.rememberedValue();
            if (g || (o2 == empty)) {
                o2 = new ToggleLambda(expanded, 10);
                impl.updateRememberedValue(o2);
            }
            Modifier clickable = PaymentSheetPieces.clickable(card, interactionSource, (Function0) o2);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), horizontal, impl, 48);
            // Each emitted node follows the same order: read the key hash and locals, materialize
            // the modifier, create or reuse the node, then set the measure policy, locals, key
            // hash and modifier. The matching endNode comes after the node's children.
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(impl, clickable);
                        Function0 constructor = UiKitNodes.constructor();
            // Without an applier, no node can be emitted. invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (applier == null) {
                UiKitNodes.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // getInserting is true when this position is being composed for the first time, so a
            // new node is built from the constructor. Otherwise the node already in place is
            // reused.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, columnPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized, UiKitNodes.setModifier());
            Object columnScope = ComposeLayoutBridge.columnScope();
            Modifier rowModifier = UiKitBridge.padding(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f), UiKitBridge.sdp(16, 6, impl)
            );
            // The row puts the title and the arrow at its two ends and centers them vertically. It
            // reuses the node constructor fetched for the column.
            MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), impl, 54);
            int hashCode1 = impl.getCompoundKeyHash();
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier materialized1 = UiKitNodes.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, rowPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap1, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode1, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized1, UiKitNodes.setModifier());
            Object rowScope = ComposeLayoutBridge.rowScope();
                        TextStyle body = ComposeLayoutBridge.typography(impl).getBodyMedium();
            long titleColor = ThemeColors.primaryText;
            UiKitBridge.text("More Payment Options", Modifier.Companion, titleColor, false, body, impl, 0);
            // The arrow points down while expanded and right while collapsed.
            Modifier arrowModifier = RotateKt.rotate(UiKitBridge.size(Modifier.Companion, UiKitBridge.sdp(12, 6, impl)), (Boolean) expanded.getValue() ? 180.0f : 90.0f);
            UiKitBridge.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), null, arrowModifier, titleColor, impl, 48);
            impl.endNode();
            // Each branch has its own replace group key, so switching between expanded and
            // collapsed replaces the group's content instead of matching stale slots.
            if ((Boolean) expanded.getValue()) {
                impl.startReplaceGroup(1549226426);
                // 6 marks the first argument, the null, as static in slot 0. dirty & 112 forwards
                // onClick's slot-1 bits unchanged, because onClick is also the second argument
                // there.
                PaymentSheetPieces.moreOptionsContent(null, onClick, impl, 6 | (dirty & 112));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1549372498);
                impl.endReplaceGroup();
            }
            // Closes the column. The row was closed just before the branch, so the optional
            // content sits below the row inside the card.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. When
        // it does, the registered lambda calls the function again with the same initiallyExpanded,
        // onClick and i.
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new MoreOptionsRecompose(initiallyExpanded, i, onClick));
        }
    }

    /**
     * Composes the whole payment sheet. Change bits for the first ten parameters (modifier through
     * onClickPayIcon) are packed into flags. Those for the last five go into flags1, so slot k of
     * flags1 belongs to parameter 10 + k. A slot the caller filled is trusted; a zero slot is
     * compared here.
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
            Composer composer,
            int flags,
            int flags1
    ) {
        String currency;
        Composer impl = composer;
        impl.startRestartGroup(-1076957545);
        int dirty;
        // Bits 1 to 3 (mask 6 covers the low two) describe modifier. If the caller left them zero,
        // modifier is compared and 4 (changed) or 2 (unchanged) is recorded; otherwise the
        // caller's bits are kept.
        if ((flags & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // changedInstance compares by reference, so a new but equal state object still counts as
        // changed.
        if ((flags & 48) == 0) {
            dirty |= impl.changedInstance(state) ? 32 : 16;
        }
        int unchangedBit = 128;
        // The currency symbol's change bits are set without a comparison.
        int dirty2 = ((flags & 384) == 0 ? dirty | (impl.changed(label) ? 256 : 128) : dirty) | 3072;
        int unchangedBitHigh = 8192;
        if ((flags & 24576) == 0) {
            dirty2 |= impl.changed(amount) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty2 |= impl.changed(originalAmount) ? 131072 : 65536;
        }
        // Slots 6 to 9 hold the four callbacks. Their changed codes are 1048576, 8388608, 67108864
        // and 536870912; their unchanged codes are half those values.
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
        // flags1 restarts at slot 0 for onClickNetbanking. Slots 1 to 4 hold onClickWallet,
        // onClickNeedMoreOptions, upiId and onUpiClick.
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
        // 306783379 selects bit 0 plus the low state bit of slots 0 to 9, and 9363 does the same
        // for slots 0 to 4 of the second mask. The body is skipped only when every slot reads
        // unchanged or static and bit 0 is clear. Example: a changed label records 256 instead of
        // 128 in slot 2, bit 7 is then clear, and the body runs.
        if (impl.shouldExecute((dirty3 & 306783379) != 306783378 || (dirtyHigh2 & 9363) != 9362, dirty3 & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            // The cancel dialog is composed only while state.isExitDialogVisible is true.
            if (state.isExitDialogVisible()) {
                impl.startReplaceGroup(-235908266);
                Painter cancelPainter = VectorPainterKt.rememberVectorPainter(CloseKt.getClose(Icons.Filled.INSTANCE), impl, 0);
                // 57344 is slot 4 of flags1, where 16384 means onUpiClick changed. onConfirm is
                // rebuilt when onUpiClick changed, when the state instance differs, or when
                // onMinimallyCallIfPossible changed, which is 67108864 within slot 8 (mask
                // 234881024).
                int upiClickBits = dirtyHigh2 & 57344;
                boolean z = upiClickBits == 16384 | impl.changedInstance(state) | (dirty3 & 234881024) == 67108864;
                Object o = impl.rememberedValue();
                if (z || o == Composer.Companion.getEmpty()) {
                    o = new DialogAction(onUpiClick, state, onMinimallyCallIfPossible, 0);
                    impl.updateRememberedValue(o);
                }
                Function0 onConfirm = (Function0) o;
                // onDismiss uses the same rule but watches onAlertNegative instead: 8388608 within
                // 29360128, which is slot 7 at bits 22 to 24.
                boolean z1 = upiClickBits == 16384;
                boolean z2 = impl.changedInstance(state) | z1;
                int negativeBits = dirty3 & 29360128;
                boolean z3 = z2 | negativeBits == 8388608;
                Object o2 = impl.rememberedValue();
                if (z3 || o2 == Composer.Companion.getEmpty()) {
                    o2 = new DialogAction(onUpiClick, state, onAlertNegative, 1);
                    impl.updateRememberedValue(o2);
                }
                Function0 onDismiss = (Function0) o2;
                // The third dialog callback depends only on onAlertNegative, so a new state
                // instance or onUpiClick does not rebuild it.
                int negativeChanged = negativeBits == 8388608 ? 1 : 0;
                Object o3 = impl.rememberedValue();
                if (negativeChanged != 0 || o3 == Composer.Companion.getEmpty()) {
                    o3 = new CallbackAction(1, onAlertNegative);
                    impl.updateRememberedValue(o3);
                }
                // The dialog receives three callbacks in order: onConfirm, onDismiss and the
                // CallbackAction built from onAlertNegative.
                PaymentSheetPieces.cancelDialog(cancelPainter, "Cancel Payment?", "Are you sure you want to cancel the payment?", "Yes, Cancel", "No", onConfirm, onDismiss, (Function0) o3, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-234774069);
                impl.endReplaceGroup();
            }
            Unit unit = Unit.INSTANCE;
            // Set to 1 when upiId's slot 3 reads 2048 (changed) or onUpiClick's slot 4 reads 16384
            // (changed).
            int effectChanged = ((dirtyHigh2 & 7168) == 2048 ? 1 : 0) | ((dirtyHigh2 & 57344) == 16384 ? 1 : 0);
            Object o4 = impl.rememberedValue();
            if (effectChanged != 0 || o4 == Composer.Companion.getEmpty()) {
                o4 = new UpiIdEffect(onUpiClick, upiId, null);
                impl.updateRememberedValue(o4);
            }
            // The effect key is Unit.INSTANCE, which is equal on every pass. Only the remembered
            // UpiIdEffect object is replaced when upiId or onUpiClick changes.
            ComposeEffectsBridge.launchedEffect(impl, unit, (Function2) o4);
            // rememberComposableLambda keeps one lambda object under this key across passes and
            // swaps in the new SheetHeader. That SheetHeader carries label, both amounts,
            // onAlertPositive and onUpiClick.
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-2051612069, true, new SheetHeader(label, originalAmount, amount, onAlertPositive, onUpiClick), impl, 54);
            // Only modifier's slot-0 bits (dirty3 & 14) are forwarded. The header is passed as a
            // two-argument lambda and the content, built from state and the remaining callbacks,
            // as a three-argument lambda.
            PaymentSheetPieces.sheetScaffold(
                    modifier, (Function2) header, RectangleShapeKt.getRectangleShape(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(515476070, true, new SheetContent(state, onClickPayIcon, onUpiClick, onClickWallet, onClickNeedMoreOptions, onClickNetbanking, 1), impl, 54),
                    impl, dirty3 & 14
            );
            // 3670016 is slot 6, so the back callback is rebuilt only when onAlertPositive changed
            // (1048576).
            int positiveChanged = (dirty3 & 3670016) == 1048576 ? 1 : 0;
            Object o5 = impl.rememberedValue();
            if (positiveChanged != 0 || o5 == Composer.Companion.getEmpty()) {
                o5 = new CallbackAction(2, onAlertPositive);
                impl.updateRememberedValue(o5);
            }
            // Back handling is always enabled while this sheet is composed: true is passed as a
            // constant, and 6 marks it static in slot 0.
            BackHandlerKt.BackHandler(true, (Function0) o5, impl, 6, 0);
            // When the body ran, the restart lambda receives this literal symbol in place of
            // currencySymbol. When the body was skipped, the caller's currencySymbol is passed on.
            currency = "\u20b9";
        } else {
            impl.skipToGroupEnd();
            currency = currencySymbol;
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            // flags and flags1 are passed through as received, so a restart repeats the same
            // comparisons for slots the caller left empty.
            rs.updateScope(new PaymentSheetRecompose(
                    modifier, state, label, currency,
                    amount, originalAmount, onAlertPositive, onAlertNegative,
                    onMinimallyCallIfPossible, onClickPayIcon, onClickNetbanking, onClickWallet,
                    onClickNeedMoreOptions, upiId,
                    onUpiClick, flags, flags1
            ));
        }
    }

    /**
     * Shows the label s and the amount d as a whole number in one row. A savings line follows when
     * d2 is greater than d.
     */
    public static final void showAmountSummary(String s, double d, double d2, Composer composer, int i) {
        Composer impl = composer;
        impl.startRestartGroup(2067061307);
        Applier<?> applier = impl.getApplier();
        // The slots hold s, the constant symbol literal, d and d2. The literal is compared like an
        // argument, so after the first pass its slot always reads unchanged. Every slot is
        // compared without first checking what i already holds.
        int dirty = i | (impl.changed(s) ? 4 : 2) | (impl.changed("\u20b9") ? 32 : 16) | (impl.changed(d) ? 256 : 128) | (impl.changed(d2) ? 2048 : 1024);
        // 1171 selects bit 0 and the unchanged bits 2, 16, 128 and 1024. The body is skipped only
        // when all four slots are unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getCenter(), horizontal, impl, 54);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(impl, fill);
                        Function0 constructor = UiKitNodes.constructor();
            if (applier == null) {
                UiKitNodes.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, columnPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized, UiKitNodes.setModifier());
            Object columnScope = ComposeLayoutBridge.columnScope();
            Modifier rowFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier rowBackground = UiKitBridge.background(rowFill, ThemeColors.cardBackground, RectangleShapeKt.getRectangleShape());
            float f1 = UiKitBridge.sdp(12, 6, impl);
            Modifier rowModifier = UiKitBridge.padding(rowBackground, UiKitBridge.sdp(16, 6, impl), f1);
            MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), impl, 54);
            int hashCode1 = impl.getCompoundKeyHash();
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier materialized1 = UiKitNodes.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, rowPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap1, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode1, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized1, UiKitNodes.setModifier());
            Object rowScope = ComposeLayoutBridge.rowScope();
                        TextStyle body = ComposeLayoutBridge.typography(impl).getBodyMedium();
            UiKitBridge.text(s, Modifier.Companion, ThemeColors.secondaryText, false, body, impl, 0);
            // The cast to int truncates toward zero, so d = 199.99 shows as 199. NaN becomes 0,
            // and values outside int range clamp to Integer.MAX_VALUE or MIN_VALUE.
            String amountText = "\u20b9" + ((int) d);
            TextStyle emphasis = ComposeLayoutBridge.typography(impl).getTitleLarge();
            UiKitBridge.text(amountText, Modifier.Companion, ThemeColors.accent(impl), false, emphasis, impl, 0);
            impl.endNode();
            // Example: d2 = 299.5 and d = 199.99 give saved = 99.51, and the line shows 99 after
            // the symbol. A saved value of zero, a negative value or NaN fails the > 0.0 test and
            // adds nothing.
            double saved = d2 - d;
            if (saved > 0.0d) {
                impl.startReplaceGroup(977572043);
                Modifier savedFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                                long highlightBackground = ThemeColors.surface;
                float f2 = UiKitBridge.sdp(8, 6, impl);
                // Only the last two corner radii are non-zero, 8 sdp each.
                Modifier savedBackground = UiKitBridge.background(savedFill, highlightBackground, UiKitBridge.roundedCornerShape(0.0f, 0.0f, UiKitBridge.sdp(8, 6, impl), f2));
                float f3 = UiKitBridge.sdp(8, 6, impl);
                Modifier savedModifier = UiKitBridge.padding(savedBackground, UiKitBridge.sdp(16, 6, impl), f3);
                                String savedText = "\u20b9" + (int) saved + " saved on this transaction";
                TextStyle caption = ComposeLayoutBridge.typography(impl).getBodySmall();
                UiKitBridge.text(savedText, savedModifier, ThemeColors.highlight, true, caption, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(978448785);
                impl.endReplaceGroup();
            }
            // Closes the column. The row was closed before the savings check, so the savings line
            // sits below the row.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new AmountSummaryRecompose(s, d, d2, i));
        }
    }

    /**
     * Draws a card: a header row with a title block and a "Fastest" badge, then one upiAppItem per
     * list entry in list order, then a footer wired to onAlertNegative. Each item receives a
     * remembered ActionInvoker built from onUpiAppSelected and that app.
     */
    public static final void showUpiAppsSection(List upiAppsList, Function1 onUpiAppSelected, Function0 onAlertPositive, Function0 onAlertNegative, Composer composer, int i) {
        Composer impl = composer;
        impl.startRestartGroup(935908099);
        Applier<?> applier = impl.getApplier();
        // onAlertPositive (slot 2) is not compared, and the skip mask 1043 covers only bit 0 and
        // the unchanged bits of slots 0, 1 and 3 (2, 16, 1024). Its bits therefore never decide
        // whether this body runs.
        int dirty = i | (impl.changedInstance(upiAppsList) ? 4 : 2) | (impl.changedInstance(onUpiAppSelected) ? 32 : 16) | (impl.changedInstance(onAlertNegative) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 1043) != 1042, dirty & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            Modifier padded = UiKitBridge.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), UiKitBridge.sdp(16, 6, impl)
            );
                        Modifier card = UiKitBridge.background(padded, ThemeColors.cardBackground, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(12, 6, impl)));
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(top, horizontal, impl, 48);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(impl, card);
                        Function0 constructor = UiKitNodes.constructor();
            if (applier == null) {
                UiKitNodes.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, columnPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized, UiKitNodes.setModifier());
            Object columnScope = ComposeLayoutBridge.columnScope();
            Modifier rowFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            float f1 = UiKitBridge.sdp(12, 6, impl);
            Modifier rowModifier = UiKitBridge.padding(rowFill, UiKitBridge.sdp(16, 6, impl), f1);
            MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), impl, 54);
            int hashCode1 = impl.getCompoundKeyHash();
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier materialized1 = UiKitNodes.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, rowPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap1, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode1, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized1, UiKitNodes.setModifier());
            Object rowScope = ComposeLayoutBridge.rowScope();
            // The nested column inside the row stacks the two heading texts from the top and
            // aligns them to the start edge.
            MeasurePolicy innerPolicy = ComposeLayoutBridge.columnPolicy(top, Alignment.Companion.getStart(), impl, 0);
            int hashCode2 = impl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized2 = UiKitNodes.materialize(impl, Modifier.Companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiKitBridge.setNodeValue(impl, innerPolicy, UiKitNodes.setMeasurePolicy());
            UiKitBridge.setNodeValue(impl, localMap2, UiKitNodes.setLocals());
            UiKitBridge.setNodeValue(impl, hashCode2, UiKitNodes.setCompositeKeyHash());
            UiKitBridge.setNodeValue(impl, materialized2, UiKitNodes.setModifier());
                        TextStyle heading = ComposeLayoutBridge.typography(impl).getTitleMedium();
            UiKitBridge.text("UPI Apps", Modifier.Companion, ThemeColors.secondaryText, false, heading, impl, 0);
            Spacing.INSTANCE.tight(impl, 0);
            TextStyle caption = ComposeLayoutBridge.typography(impl).getBodySmall();
                        UiKitBridge.text("Preferred by 99% Users", Modifier.Companion, ThemeColors.highlight, false, caption, impl, 0);
            // Closes the title column. The badge that follows is the row's second child.
            impl.endNode();
            TextStyle badgeStyle = ComposeLayoutBridge.typography(impl).getLabelMedium();
            long badgeColor = ThemeColors.accent(impl);
            float f2 = UiKitBridge.sdp(4, 6, impl);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        PaymentSheetPieces.badge("Fastest", Modifier.Companion, badgeStyle, badgeColor, AppShapes.rounded, start, f2, impl, 0);
            // Closes the header row. The items and the footer below are children of the outer card
            // column.
            impl.endNode();
            // A single replace group wraps the loop, so the variable number of items stays inside
            // one group.
            impl.startReplaceGroup(605942441);
            for (UpiApp upiApp : (List<UpiApp>) upiAppsList) {
                Integer iconDrawable = upiApp.getIcon();
                String appName = upiApp.getAppName();
                // 32 in bits 4 to 6 means onUpiAppSelected changed, which rebuilds every item's
                // callback on this pass.
                boolean selectedChanged = (dirty & 112) == 32;
                // changed compares upiApp by equals against the value recorded at this position in
                // the loop. Items are therefore matched by index, and a different app arriving at
                // an index rebuilds that callback.
                boolean changed = impl.changed(upiApp) | selectedChanged;
                Object o1 = impl.rememberedValue();
                if (changed || o1 == Composer.Companion.getEmpty()) {
                    o1 = new ActionInvoker(10, onUpiAppSelected, upiApp);
                    impl.updateRememberedValue(o1);
                }
                PaymentSheetPieces.upiAppItem(iconDrawable, appName, (Function0) o1, null, impl, 0);
            }
            impl.endReplaceGroup();
            // onAlertNegative's slot 3 (bits 10 to 12) is shifted right by 6 into slot 1 (bits 4
            // to 6), because it is the footer's second argument. For example, a changed 2048
            // becomes 32. 6 marks the leading null as static.
            PaymentSheetPieces.upiAppsFooter(null, onAlertNegative, impl, 6 | (dirty >> 6 & 112));
            impl.endNode();
            boolean defaults2 = ComposerKt.isTraceInProgress();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            // The restart lambda re-invokes this function with the same list, callbacks and i.
            rs.updateScope(new UpiAppsRecompose(upiAppsList, onUpiAppSelected, onAlertPositive, onAlertNegative, i));
        }
    }
}
