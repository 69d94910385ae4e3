package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable UI for choosing a content language and for drawing an item card. Each function takes
 * a composer and a changed-bits mask, and registers a restart lambda at the end.
 */
public abstract class LanguageScreenKt {
    /**
     * Draws a column with a title, a selection group, a Continue button and a Skip link. The back,
     * effect, select, Continue and Skip lambdas all capture onLanguageSelected.
     */
    public static final void LanguageSelector(LanguageSelectionState languageSelectionState, Function1 onLanguageSelected, xk6 modifier, oi1 composer, int changed) {
        languageSelectionState.getClass();
        onLanguageSelected.getClass();
        si1 composerImpl = (si1) composer;
        composerImpl.k0(-1732802536);
        cy applier = composerImpl.a_4;
        // Each argument owns a slot of bits: 4 or 32 when the composer reports a change, else 2 or
        // 16. 0x180 sets both bits of the third slot, because modifier is not read while
        // composing.
        int dirty = changed | (composerImpl.i(languageSelectionState) ? 4 : 2) | (composerImpl.i(onLanguageSelected) ? 32 : 16) | 0x180;
        xk6 resultModifier;
        // 0x93 keeps bit 0 and the low bit of each slot. The result is 146 (0x92) only when bit 0
        // is clear and the unchanged bits 2, 16 and 128 are all set.
        if (composerImpl.Z(dirty & 1, (dirty & 0x93) != 146)) {
            uk6 companion = xk6.Companion;
            wd7 compositionLocal = vi1.a_4;
            // callbackBits equal to 32 means onLanguageSelected changed, so every remembered
            // lambda that captures it is rebuilt.
            int callbackBits = dirty & 0x70;
            int backCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onBack = composerImpl.U();
            // Reuse the remembered lambda unless the callback changed.
            l1: {
                if (backCallbackChanged == 0) {
                    oi1.Companion.getClass();
                    if (onBack != ni1.b) {
                        break l1;
                    }
                }
                onBack = new ee0(onLanguageSelected, 28);
                composerImpl.t0(onBack);
            }
            uzc.i(true, (Function0) onBack, composerImpl, 6);
            Unit unit = Unit.a;
            // The effect captures both the state and the callback, so a change to either one
            // rebuilds it.
            boolean effectChanged = composerImpl.i(languageSelectionState) | callbackBits == 32;
            Object effect = composerImpl.U();
            l2: {
                if (!effectChanged) {
                    oi1.Companion.getClass();
                    if (effect != ni1.b) {
                        break l2;
                    }
                }
                effect = new eg5(languageSelectionState, onLanguageSelected, null);
                composerImpl.t0(effect);
            }
            mx2.d(composerImpl, unit, (Function2) effect);
            xk6 boxModifier = m8c.a(companion, 50.0F);
            x8.Companion.getClass();
            ea6 boxPolicy = qo0.d(u8.i, false);
            int hashCode = Long.hashCode(composerImpl.T);
            mz7 localMap = composerImpl.m();
            xk6 materializedBox = lbc.F(composerImpl, boxModifier);
            gi1.Companion.getClass();
            ei5$a constructor = fi1.b_3;
            // Emitting a node needs an applier. Without one, pr7.x() is called and the method does
            // not go on.
            if (applier == null) {
                pr7.x();
                throw null;
            }
            composerImpl.m0();
            // A node is built from constructor only when composerImpl.S is set. Otherwise w0() is
            // called instead.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.w0();
            }
            fi1$c setMeasurePolicy = fi1.f_2;
            // The column node below repeats this setter sequence with its own policy, map, hash
            // and modifier.
            mjb.c(composerImpl, boxPolicy, setMeasurePolicy);
            fi1$e setLocalMap = fi1.e_3;
            mjb.c(composerImpl, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            fi1$b setHashCode = fi1.g;
            mjb.a(composerImpl, boxedHashCode, setHashCode);
            fi1$a applyBlock = fi1.h;
            mjb.b(composerImpl, applyBlock);
            fi1$d setModifier = fi1.d_3;
            mjb.c(composerImpl, materializedBox, setModifier);
            xo0 boxScope = xo0.a;
            // Every size goes through DensityHelper.screenScaledInt, so the 480, 16, 24 and 8
            // values follow the screen scale.
            xk6 scrollModifier = yg1.b(t1a.h(companion, 0.0F, DensityHelper.screenScaledInt(480, 6, composerImpl), 1));
            float paddingStart = DensityHelper.screenScaledInt(16, 6, composerImpl);
            float paddingEnd = DensityHelper.screenScaledInt(16, 6, composerImpl);
            // Padding is 16 on both sides, and 24 and 16 on the other two edges, all scaled.
            xk6 paddedModifier = uke.L(scrollModifier, paddingStart, DensityHelper.screenScaledInt(24, 6, composerImpl), paddingEnd, DensityHelper.screenScaledInt(16, 6, composerImpl));
            ty.a.getClass();
            sa1 columnPolicy = qa1.a(ty.d, u8.n, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.T);
            mz7 columnLocalMap = composerImpl.m();
            xk6 materializedColumn = lbc.F(composerImpl, paddedModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, columnPolicy, setMeasurePolicy);
            mjb.c(composerImpl, columnLocalMap, setLocalMap);
            x41.x(columnHashCode, composerImpl, setHashCode, composerImpl, applyBlock);
            mjb.c(composerImpl, materializedColumn, setModifier);
            ua1 columnScope = ua1.a;
            z86.a.getClass();
            jza titleStyle = z86.b(composerImpl).c;
            ThemeColors.INSTANCE.getClass();
            long titleColor = ThemeColors.textPrimary;
            xra.Companion.getClass();
            int textAlign = xra.d;
            eya.b("Choose content language", t1a.e(companion, 1.0F), titleColor, 0L, null, 0L, null, xra.a(textAlign), 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 438, 0, 130040);
            SpacerSet spacers = SpacerSet.INSTANCE;
            spacers.gap(composerImpl, 6);
            fa4 content = new fa4(2);
            ty.h horizontalSpacing = ty.g(DensityHelper.screenScaledInt(16, 6, composerImpl));
            ty.h verticalSpacing = ty.g(DensityHelper.screenScaledInt(16, 6, composerImpl));
            xk6 weightedModifier = ta1.a(columnScope, companion);
            // Rebuilt under the same rule as the effect: the state or the callback changed, or the
            // slot holds ni1.b.
            boolean selectionChanged = composerImpl.i(languageSelectionState) | callbackBits == 32;
            Object onSelect = composerImpl.U();
            l3: {
                if (!selectionChanged) {
                    oi1.Companion.getClass();
                    if (onSelect != ni1.b) {
                        break l3;
                    }
                }
                onSelect = new uf5(languageSelectionState, onLanguageSelected, 1);
                composerImpl.t0(onSelect);
            }
            // Picking an option calls onSelect, which holds both the state and the callback.
            ComposeUtils.SelectionGroup(content, weightedModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (Function1) onSelect, composerImpl, 0, 924);
            spacers.gap(composerImpl, 6);
            int continueCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onContinue = composerImpl.U();
            l4: {
                if (continueCallbackChanged == 0) {
                    oi1.Companion.getClass();
                    if (onContinue != ni1.b) {
                        break l4;
                    }
                }
                onContinue = new ee0(onLanguageSelected, 29);
                composerImpl.t0(onContinue);
            }
            // Continue is enabled only while selectedLangId is non-null, so it cannot be pressed
            // before a language is chosen.
            ButtonKt.Button("Continue", (Function0) onContinue, languageSelectionState.selectedLangId != null, false, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 3078, 2032);
            spacers.smallGap(composerImpl, 6);
            jza skipStyle = z86.b(composerImpl).g;
            long skipColor = ThemeColors.highlight(composerImpl);
            xk6 fullWidth = t1a.e(companion, 1.0F);
            int skipCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onSkip = composerImpl.U();
            l5: {
                if (skipCallbackChanged == 0) {
                    oi1.Companion.getClass();
                    if (onSkip != ni1.b) {
                        break l5;
                    }
                }
                onSkip = new dg5(onLanguageSelected, 0);
                composerImpl.t0(onSkip);
            }
            // Skip is a full-width text made clickable, with 8 scaled units of padding.
            eya.b("Skip", uke.K(Clickables.clickable(fullWidth, (Function0) onSkip), 0.0F, DensityHelper.screenScaledInt(8, 6, composerImpl), 1), skipColor, 0L, null, 0L, null,
                    xra.a(textAlign), 0L, 0, false, 0, 0, skipStyle, composerImpl, 6, 0, 130040);
            // One s(true) for each of the two nodes opened above, innermost first.
            composerImpl.s(true);
            composerImpl.s(true);
            resultModifier = companion;
        } else {
            composerImpl.c0();
            // When skipped, the incoming modifier is handed to the restart lambda unchanged.
            resultModifier = modifier;
        }
        // Restarts this composable with the same arguments on recomposition.
        rs8 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new TransformDispatchLambda(languageSelectionState, onLanguageSelected, resultModifier, changed, 1);
        }
    }

    /**
     * Card with the item's primary text and thumbnail. The border uses the highlight color when
     * selected, otherwise inactiveBorder.
     */
    public static final void ShowItemCard(ItemList itemList, boolean selected, Function0 onClick, xk6 modifier, oi1 composer, int changed) {
        String primaryText = itemList.primaryText;
        si1 composerImpl = (si1) composer;
        composerImpl.k0(416953665);
        // g checks the item list, h the boolean and i the callback. 0xc00 sets both bits of the
        // fourth slot.
        int dirty = changed | (composerImpl.g(itemList) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128) | 0xc00;
        xk6 resultModifier;
        // 0x493 keeps bit 0 and one bit per slot. 1170 (0x492) means all four slots report
        // unchanged.
        if (composerImpl.Z(dirty & 1, (dirty & 0x493) != 1170)) {
            uk6 companion = xk6.Companion;
            wd7 compositionLocal = vi1.a_4;
            long borderColor;
            if (selected) {
                // Each branch opens and closes its own group with a distinct key.
                composerImpl.i0(1260519656);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.highlight(composerImpl);
                composerImpl.s(false);
            } else {
                composerImpl.i0(1260520557);
                composerImpl.s(false);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.inactiveBorder;
            }
            pv.a_4.getClass();
            ht5 background = pv.c;
            iw.a.getClass();
            j69 shape = iw.b;
            // Border width is 1.5 scaled units, drawn on the same shape as the background.
            xk6 borderedModifier = tm0.a(uo1.o(companion, background, shape, 4), DensityHelper.screenScaledDouble(1.5, composerImpl), borderColor, shape);
            // 0x380 keeps onClick's two bits, and 256 means it changed.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onCardClick = composerImpl.U();
            // Reuse the remembered lambda unless the callback changed.
            l1: {
                if (clickChanged == 0) {
                    oi1.Companion.getClass();
                    if (onCardClick != ni1.b) {
                        break l1;
                    }
                }
                onCardClick = new lw1(21, onClick);
                composerImpl.t0(onCardClick);
            }
            xk6 clickableModifier = Clickables.clickable(borderedModifier, (Function0) onCardClick);
            float paddingStart = DensityHelper.screenScaledInt(12, 6, composerImpl);
            float paddingEnd = DensityHelper.screenScaledInt(8, 6, composerImpl);
            // 12 at the start, 8 at the end, and 8 on the remaining two edges.
            xk6 paddedModifier = uke.L(clickableModifier, paddingStart, DensityHelper.screenScaledInt(8, 6, composerImpl), paddingEnd, DensityHelper.screenScaledInt(8, 6, composerImpl));
            ty.a.getClass();
            _g arrangement = ty.g;
            x8.Companion.getClass();
            m79 rowPolicy = l79.a(arrangement, u8.l, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            mz7 localMap = composerImpl.m();
            xk6 materializedRow = lbc.F(composerImpl, paddedModifier);
            gi1.Companion.getClass();
            ei5$a constructor = fi1.b_3;
            if (composerImpl.a_4 == null) {
                pr7.x();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, rowPolicy, fi1.f_2);
            mjb.c(composerImpl, localMap, fi1.e_3);
            mjb.a(composerImpl, hashCode, fi1.g);
            mjb.b(composerImpl, fi1.h);
            mjb.c(composerImpl, materializedRow, fi1.d_3);
            o79 rowScope = o79.a;
            String label = fga.m(primaryText, "\nShows");
            z86.a.getClass();
            jza textStyle = z86.b(composerImpl).h;
            ThemeColors.INSTANCE.getClass();
            long textColor = ThemeColors.textPrimary;
            xra.Companion.getClass();
            int textAlign = xra.f;
            eya.b(label, rowScope.a(companion, 1.0F, true), textColor, 0L, null, 0L, null, xra.a(textAlign), 0L, 0, false, 0, 2, textStyle, composerImpl, 384, 196608,
                    97272);
            String thumbnailUrl = itemList.thumbnailUrl;
            String description = fga.m(primaryText, " thumbnail");
            // Thumbnail size comes from 48 and 64 scaled units, with a 1-unit thumbnailBorder on
            // the card shape.
            xk6 thumbnailModifier = tm0.a(jzc.p(t1a.f(t1a.m(companion, DensityHelper.screenScaledInt(48, 6, composerImpl)), DensityHelper.screenScaledInt(64, 6, composerImpl)), shape), DensityHelper.screenScaledInt(1, 6, composerImpl), ThemeColors.thumbnailBorder, shape);
            rs1.Companion.getClass();
            NetworkImageKt.NetworkImage(thumbnailModifier, thumbnailUrl, ps1.b, description, null, null, composerImpl, 384, 104);
            composerImpl.s(true);
            resultModifier = companion;
        } else {
            composerImpl.c0();
            resultModifier = modifier;
        }
        // Restarts this composable with the same arguments on recomposition.
        rs8 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new tf5(itemList, selected, onClick, resultModifier, changed, 1);
        }
    }
}
