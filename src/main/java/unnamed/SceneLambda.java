/*
 * Picks one of many small Compose callbacks with an int fixed at construction, and runs it through
 * a single three-argument invoke. Cases 0, 1 and 3 are layout blocks: each takes a MeasureScope, a
 * Measurable and Constraints, measures the child and returns what SceneS12.layout builds. Case 2
 * takes a Modifier and a Composer and returns a new Modifier, caching a ColorLambda in the
 * Composer's remembered slot keyed on a theme color. Every other case takes a scope object, a
 * Composer and an Integer of change flags, calls further composables or builds layout nodes in the
 * Composer, and returns Unit.INSTANCE. Cases share no state with each other apart from the index
 * field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import unnamed.scenes12.ColorLambda;
import unnamed.scenes12.LambdaFactory;
import unnamed.scenes12.SceneS12;
import unnamed.scenes12.SceneS12Bridge.AlignmentHolder;
import unnamed.scenes12.SceneS12Bridge.AlignmentKinds;
import unnamed.scenes12.SceneS12Bridge.AlignmentSpec;
import unnamed.scenes12.SceneS12Bridge.ArrowIcons;
import unnamed.scenes12.SceneS12Bridge.BoxLayouts;
import unnamed.scenes12.SceneS12Bridge.BundleFactory;
import unnamed.scenes12.SceneS12Bridge.ClassInfo;
import unnamed.scenes12.SceneS12Bridge.Clickable;
import unnamed.scenes12.SceneS12Bridge.ClickableComposables;
import unnamed.scenes12.SceneS12Bridge.ColorCompat;
import unnamed.scenes12.SceneS12Bridge.ColumnDefaults;
import unnamed.scenes12.SceneS12Bridge.ColumnHelper;
import unnamed.scenes12.SceneS12Bridge.ComposableFunction3;
import unnamed.scenes12.SceneS12Bridge.ComposeModifier;
import unnamed.scenes12.SceneS12Bridge.ComposeNodes;
import unnamed.scenes12.SceneS12Bridge.ComposeUtils;
import unnamed.scenes12.SceneS12Bridge.ComposeUtils2;
import unnamed.scenes12.SceneS12Bridge.ComposeUtilsKt;
import unnamed.scenes12.SceneS12Bridge.ComposerHolder;
import unnamed.scenes12.SceneS12Bridge.ConstraintsFactory;
import unnamed.scenes12.SceneS12Bridge.ContainerHelpers;
import unnamed.scenes12.SceneS12Bridge.ContentScope;
import unnamed.scenes12.SceneS12Bridge.Dividers;
import unnamed.scenes12.SceneS12Bridge.DpHelper;
import unnamed.scenes12.SceneS12Bridge.EmptyHolder3;
import unnamed.scenes12.SceneS12Bridge.ErrorComposables;
import unnamed.scenes12.SceneS12Bridge.ErrorTextComposables;
import unnamed.scenes12.SceneS12Bridge.HomeSectionRenderer2;
import unnamed.scenes12.SceneS12Bridge.IconComposables;
import unnamed.scenes12.SceneS12Bridge.IconPainter;
import unnamed.scenes12.SceneS12Bridge.IconPainters;
import unnamed.scenes12.SceneS12Bridge.IconSets;
import unnamed.scenes12.SceneS12Bridge.LayoutWeight;
import unnamed.scenes12.SceneS12Bridge.LazyIcon;
import unnamed.scenes12.SceneS12Bridge.NodeFactory;
import unnamed.scenes12.SceneS12Bridge.NumberParser;
import unnamed.scenes12.SceneS12Bridge.PaddingSpec;
import unnamed.scenes12.SceneS12Bridge.PainterSource;
import unnamed.scenes12.SceneS12Bridge.PairFactory;
import unnamed.scenes12.SceneS12Bridge.PointerInput;
import unnamed.scenes12.SceneS12Bridge.ProgressIndicators;
import unnamed.scenes12.SceneS12Bridge.RememberedPair;
import unnamed.scenes12.SceneS12Bridge.RowDefaults;
import unnamed.scenes12.SceneS12Bridge.RowLayouts;
import unnamed.scenes12.SceneS12Bridge.RowPolicy;
import unnamed.scenes12.SceneS12Bridge.SceneSpecA;
import unnamed.scenes12.SceneS12Bridge.SceneSpecB;
import unnamed.scenes12.SceneS12Bridge.SceneSpecC;
import unnamed.scenes12.SceneS12Bridge.SceneSpecD;
import unnamed.scenes12.SceneS12Bridge.SceneSpecE;
import unnamed.scenes12.SceneS12Bridge.SceneSpecF;
import unnamed.scenes12.SceneS12Bridge.SceneSpecG;
import unnamed.scenes12.SceneS12Bridge.SceneSpecH;
import unnamed.scenes12.SceneS12Bridge.SceneSpecI;
import unnamed.scenes12.SceneS12Bridge.SceneSpecJ;
import unnamed.scenes12.SceneS12Bridge.SceneSpecK;
import unnamed.scenes12.SceneS12Bridge.SceneSpecL;
import unnamed.scenes12.SceneS12Bridge.SceneSpecM;
import unnamed.scenes12.SceneS12Bridge.SpacerHelper;
import unnamed.scenes12.SceneS12Bridge.SpacingArrangement;
import unnamed.scenes12.SceneS12Bridge.StringResources;
import unnamed.scenes12.SceneS12Bridge.TabDimens;
import unnamed.scenes12.SceneS12Bridge.TextLib;
import unnamed.scenes12.SceneS12Bridge.Theme;
import unnamed.scenes12.SceneS12Bridge.TraceInfo;
import unnamed.scenes12.SceneS12Bridge.Updater;

/**
 * One instance is one callback. The index picks the switch case that every invoke runs, so two
 * instances with different indexes behave as unrelated functions even though they share this
 * class.
 */
public final class SceneLambda implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick the numbered cases, and any other value,
     * negative ones included, falls to the default branch. The field is final, so an instance
     * never changes behavior after it is built.
     */
    public final int index;

    /**
     * Stores the selector without checking its range. An index outside 0 to 28 is not rejected; it
     * simply runs the default branch.
     */
    public SceneLambda(int i) {
        this.index = i;
    }

    /**
     * Each case casts p1, p2 and p3 to its own types, so a caller must pass what the chosen index
     * expects. A wrong type fails at the cast with ClassCastException. In the composable cases a
     * null p3 fails on unboxing or on getClass. Layout cases return the SceneS12.layout result,
     * case 2 returns a Modifier, and every other case returns Unit.INSTANCE.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each case works only on its own locals. Nothing carries over between invocations except
        // what the Composer itself stores.
        switch (this.index) {
            // Layout block. p1 is the MeasureScope, p2 the single child to measure and p3 the
            // incoming constraints.
            case 0:
                MeasureScope scope0 = (MeasureScope) p1;
                Measurable measurable0 = (Measurable) p2;
                Constraints constraints0 = (Constraints) p3;
                // Pixel value of PaddingSpec.START in this scope. The doubled value is handed to
                // ConstraintsFactory.create and later subtracted from the child's width, so the
                // width this block reports is smaller than the measured one by twice the padding.
                int padding0 = SceneS12.roundToPx(scope0, PaddingSpec.START);
                long constraintsValue0 = SceneS12.packed(constraints0);
                int doublePadding0 = padding0 * 2;
                // ConstraintsFactory.create gets the doubled padding as its first argument and 0
                // as its last. Case 1 swaps those two positions, and that swap is the only
                // difference in how the two cases build the child's constraints.
                Placeable placeable0 = SceneS12.measure(measurable0, ConstraintsFactory.create(doublePadding0, constraintsValue0, 0));
                int height0 = placeable0.getHeight();
                // Worked example: a padding of 8 px gives doublePadding 16. A child measured 116
                // wide and 40 high then reports a 100 by 40 layout, with the height passed through
                // as measured. OffsetApplier receives the single padding, not the doubled one,
                // along with 1 and the placeable.
                return SceneS12.layout(scope0, placeable0.getWidth() - doublePadding0, height0, new OffsetApplier(padding0, 1, placeable0));
            // Mirror of case 0 for the vertical direction. It reads PaddingSpec.END and trims the
            // height instead of the width.
            case 1:
                MeasureScope scope1 = (MeasureScope) p1;
                Measurable measurable1 = (Measurable) p2;
                Constraints constraints1 = (Constraints) p3;
                int padding1 = SceneS12.roundToPx(scope1, PaddingSpec.END);
                long constraintsValue1 = SceneS12.packed(constraints1);
                int doublePadding1 = padding1 * 2;
                Placeable placeable1 = SceneS12.measure(measurable1, ConstraintsFactory.create(0, constraintsValue1, doublePadding1));
                // Example: a padding of 6 px gives doublePadding 12, so a child measured 80 by 52
                // reports 80 by 40. If the child is shorter than twice the padding, height1 is
                // negative, and this code passes it on to layout unchanged.
                int height1 = placeable1.getHeight() - doublePadding1;
                // Passes 0 where case 0 passed 1 to OffsetApplier, together with the single
                // padding and the placeable.
                return SceneS12.layout(scope1, placeable1.getWidth(), height1, new OffsetApplier(padding1, 0, placeable1));
            // Modifier factory. p1 is the incoming Modifier and p2 the Composer, and it returns a
            // Modifier rather than Unit, so callers must not treat its result like the composable
            // cases.
            case 2:
                Modifier modifier2 = (Modifier) p1;
                Composer composer2 = (Composer) p2;
                ((Integer) p3).getClass();
                Composer composerImpl2 = composer2;
                // Opens a replaceable group. Both return paths below close it with endReplaceGroup
                // before returning, and leaving it open would unbalance the Composer's group stack
                // for everything emitted after it.
                composerImpl2.startReplaceGroup(-2126899193);
                TraceInfo classInfo2 = ClassInfo.INSTANCE;
                // The color comes from the color-scheme composition local read through consume and
                // passed to SceneS12.handleColor. It is the key that decides whether the cached
                // lambda can be reused.
                long color2 = SceneS12.handleColor(composerImpl2.consume(ColorDefaults.localColorScheme));
                Modifier.Companion companion2 = Modifier.Companion;
                // changed stores color2 in the Composer's slot and reports whether it differs from
                // the value stored on the previous run. rememberedValue is read right after it, so
                // both slots are visited in the same order on every recomposition, which the
                // Composer's slot table relies on.
                boolean changed2 = composerImpl2.changed(color2);
                Object remembered2 = composerImpl2.rememberedValue();
                // Fast path: the color is the same and a lambda is already stored, so the cached
                // Function1 is reused and no new ColorLambda is allocated.
                if (!changed2) {
                    Composer.Companion.getClass();
                    // EmptyHolder3.EMPTY marks a slot with nothing remembered yet, as on the first
                    // composition. Such a slot must fall through to the allocation below, even
                    // when the color is unchanged.
                    if (remembered2 != EmptyHolder3.EMPTY) {
                        Modifier thenComposed = modifier2.then(ContainerHelpers.composed(companion2, (Function1) remembered2));
                        composerImpl2.endReplaceGroup();
                        return thenComposed;
                    }
                }
                // Reached on first composition or after the color changed. A fresh ColorLambda
                // bound to the new color replaces the stored one, so later calls with that same
                // color take the fast path above.
                remembered2 = new ColorLambda(color2, 0);
                composerImpl2.updateRememberedValue(remembered2);
                // The incoming modifier stays first and the composed modifier is appended after
                // it. This is the same chain the fast path builds, only with the newly stored
                // lambda.
                Modifier thenComposed2 = modifier2.then(ContainerHelpers.composed(companion2, (Function1) remembered2));
                composerImpl2.endReplaceGroup();
                return thenComposed2;
            // Pass-through layout block. It measures the child and reports exactly the child's
            // size.
            case 3:
                MeasureScope scope3 = (MeasureScope) p1;
                // The child is measured with the incoming constraints as converted by
                // SceneS12.packed, with no padding taken off as in cases 0 and 1.
                Placeable placeable3 = SceneS12.measure((Measurable) p2, SceneS12.packed((Constraints) p3));
                // Width and height equal the placeable's. LambdaFactory(1) and
                // LayoutCallback(placeable3, 2) are handed on to SceneS12.layout, which is given
                // the placeable so it can place it.
                return SceneS12.layout(scope3, placeable3.getWidth(), placeable3.getHeight(), new LambdaFactory(1), new LayoutCallback(placeable3, 2));
            // Composable body, identical to case 5. It calls placeholderRows unless the change
            // flags allow this call to be skipped.
            case 4:
                Object scope4 = p1;
                Composer composer4 = (Composer) p2;
                int changedFlags4 = (Integer) p3;
                SceneSpecA spec4 = SceneSpecA.INSTANCE;
                // Null check on the scope. A null p1 throws NullPointerException here, before
                // anything is emitted.
                scope4.getClass();
                // Skip test on the change flags: it is false only when the 16 bit is set and the 1
                // bit is clear. Examples: flags 16 give 16 & 17 = 16, so false; flags 17 give 17,
                // true; flags 0 give 0, true.
                boolean shouldRun4 = (changedFlags4 & 17) != 16;
                // The lowest bit is passed to shouldExecute along with the test above. The
                // Composer weighs both to decide whether the body must run.
                int forceFlag4 = changedFlags4 & 1;
                Composer composerImpl4 = composer4;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd. The
                // Composer then keeps what the previous composition produced for this group
                // instead of calling placeholderRows again.
                if (composerImpl4.shouldExecute(shouldRun4, forceFlag4)) {
                    TraceInfo classInfo4 = ClassInfo.INSTANCE;
                    // The nested call gets 0 as its own change flags, so it makes its own decision
                    // about skipping.
                    HomeSectionRenderer2.placeholderRows(composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same body and skip logic as case 4; only the index distinguishes the two callbacks.
            case 5:
                Object scope5 = p1;
                Composer composer5 = (Composer) p2;
                int changedFlags5 = (Integer) p3;
                SceneSpecA spec5 = SceneSpecA.INSTANCE;
                scope5.getClass();
                boolean shouldRun5 = (changedFlags5 & 17) != 16;
                int forceFlag5 = changedFlags5 & 1;
                Composer composerImpl5 = composer5;
                if (composerImpl5.shouldExecute(shouldRun5, forceFlag5)) {
                    TraceInfo classInfo5 = ClassInfo.INSTANCE;
                    HomeSectionRenderer2.placeholderRows(composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that emits a box node holding a single progress indicator. Cases 10,
            // 15 and 24 repeat it exactly.
            case 6:
                Object scope6 = p1;
                Composer composer6 = (Composer) p2;
                int changedFlags6 = (Integer) p3;
                SceneSpecA spec6 = SceneSpecA.INSTANCE;
                scope6.getClass();
                boolean shouldRun6 = (changedFlags6 & 17) != 16;
                int forceFlag6 = changedFlags6 & 1;
                Composer composerImpl6 = composer6;
                if (composerImpl6.shouldExecute(shouldRun6, forceFlag6)) {
                    TraceInfo classInfo6 = ClassInfo.INSTANCE;
                    // Modifier chain built inside out: weight 1 on Modifier.Companion, then
                    // paddingOf with 0 in its second argument, the screenScaledInt result for 16
                    // in its third and 1 as its last.
                    Modifier padded6 = NumberParser.paddingOf(LayoutWeight.weight(Modifier.Companion, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl6), 1);
                    AlignmentHolder.Companion.getClass();
                    // Box measure policy with center alignment and false as its second argument.
                    // It is written to the node by the first Updater call below.
                    ComposeModifier boxPolicy6 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentCenter, false);
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode, so the Updater calls can write them once the node
                    // exists. Long.hashCode folds the 64-bit composite key to an int.
                    int keyHash6 = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposeUtils.materializeWithGroup(composerImpl6, padded6);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory6 = ComposeNodes.ConstructNode;
                    // A null applier means the Composer has nowhere to build nodes. This branch
                    // never continues: if throwInvalidApplier returns instead of throwing, the
                    // throw null raises a NullPointerException.
                    if (composerImpl6.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    // startReusableNode must be matched by the endNode below. While inserting, a
                    // fresh node is built from ComposeNodes.ConstructNode; on recomposition the
                    // existing node is reused with useNode.
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeFactory6);
                    } else {
                        composerImpl6.useNode();
                    }
                    // Five writes in a fixed order: measure policy, composition-local map, key
                    // hash, the SetBlock callback, then the modifier. They come after createNode
                    // or useNode so that they target the node just started.
                    Updater.set(composerImpl6, boxPolicy6, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl6, localMap6, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl6, keyHash6, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl6, ComposeNodes.SetBlock);
                    Updater.set(composerImpl6, materialized6, ComposeNodes.SetModifier);
                    ColumnDefaults columnDefaults6 = ColumnDefaults.INSTANCE;
                    // The box's only child is a ProgressIndicator with null, zeros and 63 as its
                    // arguments, emitted between the node's start and end so it becomes a child of
                    // that node.
                    ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl6, 0, 63);
                    // Closes the node opened by startReusableNode. An early return before this
                    // line would leave the node open in the Composer.
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that emits one Divider with padding on two sides; case 11 repeats
            // it.
            case 7:
                Object scope7 = p1;
                Composer composer7 = (Composer) p2;
                int changedFlags7 = (Integer) p3;
                SceneSpecA spec7 = SceneSpecA.INSTANCE;
                scope7.getClass();
                boolean shouldRun7 = (changedFlags7 & 17) != 16;
                int forceFlag7 = changedFlags7 & 1;
                Composer composerImpl7 = composer7;
                if (composerImpl7.shouldExecute(shouldRun7, forceFlag7)) {
                    TraceInfo classInfo7 = ClassInfo.INSTANCE;
                    // paddingValues gets the screenScaledInt results for 16 and for 36 in its
                    // first two value slots, zeros in the other two, and 12 as its last argument.
                    // Divider gets 0 as its change flags.
                    Dividers.Divider(NumberParser.paddingValues(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl7), ComposeUtilsKt.screenScaledInt(36, 6, composerImpl7), 0.0f, 0.0f, 12), composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that shows ErrorComposables.ErrorMessage; case 9 is identical.
            case 8:
                Object scope8 = p1;
                Composer composer8 = (Composer) p2;
                int changedFlags8 = (Integer) p3;
                SceneSpecB spec8 = SceneSpecB.INSTANCE;
                scope8.getClass();
                boolean shouldRun8 = (changedFlags8 & 17) != 16;
                int forceFlag8 = changedFlags8 & 1;
                Composer composerImpl8 = composer8;
                if (composerImpl8.shouldExecute(shouldRun8, forceFlag8)) {
                    TraceInfo classInfo8 = ClassInfo.INSTANCE;
                    // The nested composable gets 0 as its change flags.
                    ErrorComposables.ErrorMessage(composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to case 8.
            case 9:
                Object scope9 = p1;
                Composer composer9 = (Composer) p2;
                int changedFlags9 = (Integer) p3;
                SceneSpecB spec9 = SceneSpecB.INSTANCE;
                scope9.getClass();
                boolean shouldRun9 = (changedFlags9 & 17) != 16;
                int forceFlag9 = changedFlags9 & 1;
                Composer composerImpl9 = composer9;
                if (composerImpl9.shouldExecute(shouldRun9, forceFlag9)) {
                    TraceInfo classInfo9 = ClassInfo.INSTANCE;
                    ErrorComposables.ErrorMessage(composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same box-with-progress-indicator body as case 6, under SceneSpecB.
            case 10:
                Object scope10 = p1;
                Composer composer10 = (Composer) p2;
                int changedFlags10 = (Integer) p3;
                SceneSpecB spec10 = SceneSpecB.INSTANCE;
                scope10.getClass();
                boolean shouldRun10 = (changedFlags10 & 17) != 16;
                int forceFlag10 = changedFlags10 & 1;
                Composer composerImpl10 = composer10;
                if (composerImpl10.shouldExecute(shouldRun10, forceFlag10)) {
                    TraceInfo classInfo10 = ClassInfo.INSTANCE;
                    Modifier padded10 = NumberParser.paddingOf(LayoutWeight.weight(Modifier.Companion, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl10), 1);
                    AlignmentHolder.Companion.getClass();
                    ComposeModifier boxPolicy10 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentCenter, false);
                    int keyHash10 = Long.hashCode(composerImpl10.getCompositeKeyHashCode());
                    CompositionLocalMap localMap10 = composerImpl10.getCurrentCompositionLocalMap();
                    Modifier materialized10 = ComposeUtils.materializeWithGroup(composerImpl10, padded10);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory10 = ComposeNodes.ConstructNode;
                    if (composerImpl10.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl10.startReusableNode();
                    if (composerImpl10.getInserting()) {
                        composerImpl10.createNode(nodeFactory10);
                    } else {
                        composerImpl10.useNode();
                    }
                    Updater.set(composerImpl10, boxPolicy10, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl10, localMap10, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl10, keyHash10, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl10, ComposeNodes.SetBlock);
                    Updater.set(composerImpl10, materialized10, ComposeNodes.SetModifier);
                    ColumnDefaults columnDefaults10 = ColumnDefaults.INSTANCE;
                    ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl10, 0, 63);
                    composerImpl10.endNode();
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same two-sided divider as case 7.
            case 11:
                Object scope11 = p1;
                Composer composer11 = (Composer) p2;
                int changedFlags11 = (Integer) p3;
                SceneSpecB spec11 = SceneSpecB.INSTANCE;
                scope11.getClass();
                boolean shouldRun11 = (changedFlags11 & 17) != 16;
                int forceFlag11 = changedFlags11 & 1;
                Composer composerImpl11 = composer11;
                if (composerImpl11.shouldExecute(shouldRun11, forceFlag11)) {
                    TraceInfo classInfo11 = ClassInfo.INSTANCE;
                    Dividers.Divider(NumberParser.paddingValues(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl11), ComposeUtilsKt.screenScaledInt(36, 6, composerImpl11), 0.0f, 0.0f, 12), composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that emits, in order, a label text, a spacer call and an icon
            // button; case 27 emits similar pieces in the reverse order.
            case 12:
                Object scope12 = p1;
                Composer composer12 = (Composer) p2;
                int changedFlags12 = (Integer) p3;
                SceneSpecC spec12 = SceneSpecC.INSTANCE;
                scope12.getClass();
                boolean shouldRun12 = (changedFlags12 & 17) != 16;
                int forceFlag12 = changedFlags12 & 1;
                Composer composerImpl12 = composer12;
                if (composerImpl12.shouldExecute(shouldRun12, forceFlag12)) {
                    TraceInfo classInfo12 = ClassInfo.INSTANCE;
                    ThemeColors.instance.getClass();
                    // Primary text color read from a static field of ThemeColors. The instance
                    // access above it only null-checks the holder.
                    long textColor12 = ThemeColors.textPrimary;
                    Theme.INSTANCE.getClass();
                    // Label-styled "Renew Now" text in the primary color, with no modifier. The
                    // remaining arguments are positional values, and the three trailing ints are
                    // passed through unchanged.
                    TextLib.Text("Renew Now", null, textColor12, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.currentTheme(composerImpl12).labelStyle, composerImpl12, 390, 0, 131066);
                    // Sits between the text and the button; the calls run in this order, and that
                    // is the order in which the content is emitted.
                    SpacerHelper.INSTANCE.Divider(composerImpl12, 6);
                    // Clip modifier from the screenScaledInt result for 16, wrapped by
                    // Clickable.build with four zero floats, a null and 524159 as its last
                    // argument.
                    Modifier clickable12 = Clickable.build(LayoutWeight.clip(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl12)), 0.0f, 0.0f, 0.0f, 0.0f, null, 524159);
                    // Icon button drawing the painter for IconSets.Material.Back, with null as its
                    // content description; case 27 passes "Back" there.
                    ClickableComposables.TextButton2(IconPainter.painterFor(IconPainters.iconFor(IconSets.Material.Back), composerImpl12, 0), null, clickable12, null, null, 0.0f, null, composerImpl12, 56, 120);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that only calls spacer4Dp.
            case 13:
                Object scope13 = p1;
                Composer composer13 = (Composer) p2;
                int changedFlags13 = (Integer) p3;
                SceneSpecD spec13 = SceneSpecD.INSTANCE;
                scope13.getClass();
                boolean shouldRun13 = (changedFlags13 & 17) != 16;
                int forceFlag13 = changedFlags13 & 1;
                Composer composerImpl13 = composer13;
                if (composerImpl13.shouldExecute(shouldRun13, forceFlag13)) {
                    TraceInfo classInfo13 = ClassInfo.INSTANCE;
                    // The 6 passed here as the last argument also appears in every SpacerSet and
                    // SpacerHelper call in this class.
                    SpacerSet.INSTANCE.spacer4Dp(composerImpl13, 6);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that calls ErrorTextComposables.ErrorText, a different target from
            // the ErrorMessage of cases 8 and 9.
            case 14:
                Object scope14 = p1;
                Composer composer14 = (Composer) p2;
                int changedFlags14 = (Integer) p3;
                SceneSpecD spec14 = SceneSpecD.INSTANCE;
                scope14.getClass();
                boolean shouldRun14 = (changedFlags14 & 17) != 16;
                int forceFlag14 = changedFlags14 & 1;
                Composer composerImpl14 = composer14;
                if (composerImpl14.shouldExecute(shouldRun14, forceFlag14)) {
                    TraceInfo classInfo14 = ClassInfo.INSTANCE;
                    ErrorTextComposables.ErrorText(composerImpl14, 0);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same box-with-progress-indicator body as case 6, under SceneSpecD.
            case 15:
                Object scope15 = p1;
                Composer composer15 = (Composer) p2;
                int changedFlags15 = (Integer) p3;
                SceneSpecD spec15 = SceneSpecD.INSTANCE;
                scope15.getClass();
                boolean shouldRun15 = (changedFlags15 & 17) != 16;
                int forceFlag15 = changedFlags15 & 1;
                Composer composerImpl15 = composer15;
                if (composerImpl15.shouldExecute(shouldRun15, forceFlag15)) {
                    TraceInfo classInfo15 = ClassInfo.INSTANCE;
                    Modifier padded15 = NumberParser.paddingOf(LayoutWeight.weight(Modifier.Companion, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl15), 1);
                    AlignmentHolder.Companion.getClass();
                    ComposeModifier boxPolicy15 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentCenter, false);
                    int keyHash15 = Long.hashCode(composerImpl15.getCompositeKeyHashCode());
                    CompositionLocalMap localMap15 = composerImpl15.getCurrentCompositionLocalMap();
                    Modifier materialized15 = ComposeUtils.materializeWithGroup(composerImpl15, padded15);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory15 = ComposeNodes.ConstructNode;
                    if (composerImpl15.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl15.startReusableNode();
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(nodeFactory15);
                    } else {
                        composerImpl15.useNode();
                    }
                    Updater.set(composerImpl15, boxPolicy15, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl15, localMap15, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl15, keyHash15, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl15, ComposeNodes.SetBlock);
                    Updater.set(composerImpl15, materialized15, ComposeNodes.SetModifier);
                    ColumnDefaults columnDefaults15 = ColumnDefaults.INSTANCE;
                    ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl15, 0, 63);
                    composerImpl15.endNode();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that emits a Divider padded on one side only; case 25 repeats it.
            case 16:
                Object scope16 = p1;
                Composer composer16 = (Composer) p2;
                int changedFlags16 = (Integer) p3;
                SceneSpecD spec16 = SceneSpecD.INSTANCE;
                scope16.getClass();
                boolean shouldRun16 = (changedFlags16 & 17) != 16;
                int forceFlag16 = changedFlags16 & 1;
                Composer composerImpl16 = composer16;
                if (composerImpl16.shouldExecute(shouldRun16, forceFlag16)) {
                    TraceInfo classInfo16 = ClassInfo.INSTANCE;
                    // Only the first value slot of paddingValues is set, to the screenScaledInt
                    // result for 16; the rest are zeros and the last argument is 14. Cases 7 and
                    // 11 also fill the second slot.
                    Dividers.Divider(NumberParser.paddingValues(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl16), 0.0f, 0.0f, 0.0f, 14), composerImpl16, 0);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only composable case whose skip decision also depends on whether the scope
            // instance changed.
            case 17:
                // p1 is cast to ContentScope here, unlike the other composable cases, because its
                // content field is read below.
                ContentScope scope17 = (ContentScope) p1;
                Composer composer17 = (Composer) p2;
                int changedFlags17 = (Integer) p3;
                SceneSpecE spec17 = SceneSpecE.INSTANCE;
                // When neither the 4 bit nor the 2 bit is set, the caller has not said whether the
                // scope changed, so changedInstance decides: it adds 4 if the instance differs
                // from last time and 2 if it is the same.
                if ((changedFlags17 & 6) == 0) {
                    changedFlags17 |= composer17.changedInstance(scope17) ? 4 : 2;
                }
                // Skips only when the masked value is 18, that is, the 16 bit plus the
                // unchanged-scope 2 bit with the 1 bit clear. Example: incoming 16 with the same
                // scope becomes 18, so shouldRun is false. With a new scope it becomes 20, and 20
                // & 19 = 16, so the body runs.
                boolean shouldRun17 = (changedFlags17 & 19) != 18;
                int forceFlag17 = changedFlags17 & 1;
                Composer composerImpl17 = composer17;
                if (composerImpl17.shouldExecute(shouldRun17, forceFlag17)) {
                    TraceInfo classInfo17 = ClassInfo.INSTANCE;
                    Modifier.Companion companion17 = Modifier.Companion;
                    TabDimens.INSTANCE.getClass();
                    // Modifier chain built inside out: paddingOf with TabDimens.verticalPadding,
                    // weight 1, height TabDimens.tabHeight, then withInset with the scope's
                    // content and PointerInput. Box receives 0 as its change flags.
                    BoxLayouts.Box(BundleFactory.withInset(LayoutWeight.height(LayoutWeight.weight(NumberParser.paddingOf(companion17, 0.0f, TabDimens.verticalPadding, 1), 1.0f), TabDimens.tabHeight), scope17.content, PointerInput.INSTANCE), composerImpl17, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body with no skip test. It emits a tinted icon on every invocation.
            case 18:
                Object scope18 = p1;
                Composer composer18 = (Composer) p2;
                ((Integer) p3).getClass();
                SceneSpecF spec18 = SceneSpecF.INSTANCE;
                scope18.getClass();
                TraceInfo classInfo18 = ClassInfo.INSTANCE;
                // The Back constant is only null-checked here. The painter used below is read from
                // IconPainters.lazyPainter through getValue, not built from this constant.
                IconSets.Material back = IconSets.Material.Back;
                LazyIcon lazyIcons18 = IconPainters.lazyIcons;
                back.getClass();
                Painter painter = IconPainter.painterFor((PainterSource) IconPainters.lazyPainter.getValue(), composer18, 0);
                ColorCompat.Companion.getClass();
                long accent = ColorCompat.accent;
                // The icon is tinted with ColorCompat.accent, described as "go ahead" and clipped
                // by the screenScaledInt result for 20. 3128 and 0 are passed as the trailing
                // ints.
                IconComposables.TintedIcon(painter, "go ahead", LayoutWeight.clip(Modifier.Companion, ComposeUtilsKt.screenScaledInt(20, 6, composer18)), accent, composer18, 3128, 0);
                return Unit.INSTANCE;
            // Composable body like case 6, but the box is top-aligned and the progress indicator
            // receives a first argument. Case 20 repeats it.
            case 19:
                Object scope19 = p1;
                Composer composer19 = (Composer) p2;
                int changedFlags19 = (Integer) p3;
                SceneSpecG spec19 = SceneSpecG.INSTANCE;
                scope19.getClass();
                boolean shouldRun19 = (changedFlags19 & 17) != 16;
                int forceFlag19 = changedFlags19 & 1;
                Composer composerImpl19 = composer19;
                if (composerImpl19.shouldExecute(shouldRun19, forceFlag19)) {
                    TraceInfo classInfo19 = ClassInfo.INSTANCE;
                    Modifier.Companion companion19 = Modifier.Companion;
                    Modifier padded19 = NumberParser.paddingOf(LayoutWeight.weight(companion19, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl19), 1);
                    AlignmentHolder.Companion.getClass();
                    // Uses AlignmentSpec.alignmentTop where cases 6, 10, 15 and 24 use
                    // alignmentCenter. The node setup that follows keeps the same order as theirs.
                    ComposeModifier boxPolicy19 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentTop, false);
                    int keyHash19 = Long.hashCode(composerImpl19.getCompositeKeyHashCode());
                    CompositionLocalMap localMap19 = composerImpl19.getCurrentCompositionLocalMap();
                    Modifier materialized19 = ComposeUtils.materializeWithGroup(composerImpl19, padded19);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory19 = ComposeNodes.ConstructNode;
                    if (composerImpl19.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl19.startReusableNode();
                    if (composerImpl19.getInserting()) {
                        composerImpl19.createNode(nodeFactory19);
                    } else {
                        composerImpl19.useNode();
                    }
                    Updater.set(composerImpl19, boxPolicy19, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl19, localMap19, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl19, keyHash19, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl19, ComposeNodes.SetBlock);
                    Updater.set(composerImpl19, materialized19, ComposeNodes.SetModifier);
                    // ProgressIndicator receives the result of columnMeasurePolicy for center
                    // alignment as its first argument and 62 as its last. The centered-box cases
                    // pass null and 63 there.
                    ProgressIndicators.ProgressIndicator(ColumnDefaults.INSTANCE.columnMeasurePolicy(companion19, AlignmentSpec.alignmentCenter), 0L, 0.0f, 0L, 0, 0.0f, composerImpl19, 0, 62);
                    composerImpl19.endNode();
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 19, except that the SceneSpecH instance is read instead of SceneSpecG.
            case 20:
                Object scope20 = p1;
                Composer composer20 = (Composer) p2;
                int changedFlags20 = (Integer) p3;
                SceneSpecH spec20 = SceneSpecH.INSTANCE;
                scope20.getClass();
                boolean shouldRun20 = (changedFlags20 & 17) != 16;
                int forceFlag20 = changedFlags20 & 1;
                Composer composerImpl20 = composer20;
                if (composerImpl20.shouldExecute(shouldRun20, forceFlag20)) {
                    TraceInfo classInfo20 = ClassInfo.INSTANCE;
                    Modifier.Companion companion20 = Modifier.Companion;
                    Modifier padded20 = NumberParser.paddingOf(LayoutWeight.weight(companion20, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl20), 1);
                    AlignmentHolder.Companion.getClass();
                    ComposeModifier boxPolicy20 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentTop, false);
                    int keyHash20 = Long.hashCode(composerImpl20.getCompositeKeyHashCode());
                    CompositionLocalMap localMap20 = composerImpl20.getCurrentCompositionLocalMap();
                    Modifier materialized20 = ComposeUtils.materializeWithGroup(composerImpl20, padded20);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory20 = ComposeNodes.ConstructNode;
                    if (composerImpl20.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl20.startReusableNode();
                    if (composerImpl20.getInserting()) {
                        composerImpl20.createNode(nodeFactory20);
                    } else {
                        composerImpl20.useNode();
                    }
                    Updater.set(composerImpl20, boxPolicy20, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl20, localMap20, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl20, keyHash20, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl20, ComposeNodes.SetBlock);
                    Updater.set(composerImpl20, materialized20, ComposeNodes.SetModifier);
                    ProgressIndicators.ProgressIndicator(ColumnDefaults.INSTANCE.columnMeasurePolicy(companion20, AlignmentSpec.alignmentCenter), 0L, 0.0f, 0L, 0, 0.0f, composerImpl20, 0, 62);
                    composerImpl20.endNode();
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body with no skip test that emits a bare progress indicator.
            case 21:
                Object scope21 = p1;
                Composer composer21 = (Composer) p2;
                ((Integer) p3).intValue();
                SceneSpecI spec21 = SceneSpecI.INSTANCE;
                scope21.getClass();
                TraceInfo classInfo21 = ClassInfo.INSTANCE;
                ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer21, 0, 63);
                return Unit.INSTANCE;
            // Composable body that shows a single label-styled "Refresh" text.
            case 22:
                Object scope22 = p1;
                Composer composer22 = (Composer) p2;
                int changedFlags22 = (Integer) p3;
                ConfigHolder2 config = ConfigHolder2.instance;
                scope22.getClass();
                boolean shouldRun22 = (changedFlags22 & 17) != 16;
                int forceFlag22 = changedFlags22 & 1;
                Composer composerImpl22 = composer22;
                if (composerImpl22.shouldExecute(shouldRun22, forceFlag22)) {
                    TraceInfo classInfo22 = ClassInfo.INSTANCE;
                    ColorCompat.Companion.getClass();
                    long error22 = ColorCompat.error;
                    Theme.INSTANCE.getClass();
                    // "Refresh" drawn in ColorCompat.error with the current theme's label style
                    // and no modifier.
                    TextLib.Text("Refresh", null, error22, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.currentTheme(composerImpl22).labelStyle, composerImpl22, 390, 0, 131066);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that shows a title-styled heading text with padding.
            case 23:
                Object scope23 = p1;
                Composer composer23 = (Composer) p2;
                int changedFlags23 = (Integer) p3;
                SceneSpecJ spec23 = SceneSpecJ.INSTANCE;
                scope23.getClass();
                boolean shouldRun23 = (changedFlags23 & 17) != 16;
                int forceFlag23 = changedFlags23 & 1;
                Composer composerImpl23 = composer23;
                if (composerImpl23.shouldExecute(shouldRun23, forceFlag23)) {
                    TraceInfo classInfo23 = ClassInfo.INSTANCE;
                    Theme.INSTANCE.getClass();
                    // Uses the theme's title style, whereas cases 12, 22 and 27 use the label
                    // style.
                    TextStyle textStyle = Theme.currentTheme(composerImpl23).titleStyle;
                    ThemeColors.instance.getClass();
                    long textColor23 = ThemeColors.textPrimary;
                    // "Recommended For You" gets paddingValues with the screenScaledInt result for
                    // 14 in the second value slot, zeros in the others and 13 as the last
                    // argument. Its last Text argument is 131064, where the other label texts pass
                    // 131066.
                    TextLib.Text("Recommended For You", NumberParser.paddingValues(Modifier.Companion, 0.0f, ComposeUtilsKt.screenScaledInt(14, 6, composerImpl23), 0.0f, 0.0f, 13), textColor23, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl23, 390, 0, 131064);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same box-with-progress-indicator body as case 6, under SceneSpecJ.
            case 24:
                Object scope24 = p1;
                Composer composer24 = (Composer) p2;
                int changedFlags24 = (Integer) p3;
                SceneSpecJ spec24 = SceneSpecJ.INSTANCE;
                scope24.getClass();
                boolean shouldRun24 = (changedFlags24 & 17) != 16;
                int forceFlag24 = changedFlags24 & 1;
                Composer composerImpl24 = composer24;
                if (composerImpl24.shouldExecute(shouldRun24, forceFlag24)) {
                    TraceInfo classInfo24 = ClassInfo.INSTANCE;
                    Modifier padded24 = NumberParser.paddingOf(LayoutWeight.weight(Modifier.Companion, 1.0f), 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl24), 1);
                    AlignmentHolder.Companion.getClass();
                    ComposeModifier boxPolicy24 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentCenter, false);
                    int keyHash24 = Long.hashCode(composerImpl24.getCompositeKeyHashCode());
                    CompositionLocalMap localMap24 = composerImpl24.getCurrentCompositionLocalMap();
                    Modifier materialized24 = ComposeUtils.materializeWithGroup(composerImpl24, padded24);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory24 = ComposeNodes.ConstructNode;
                    if (composerImpl24.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl24.startReusableNode();
                    if (composerImpl24.getInserting()) {
                        composerImpl24.createNode(nodeFactory24);
                    } else {
                        composerImpl24.useNode();
                    }
                    Updater.set(composerImpl24, boxPolicy24, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl24, localMap24, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl24, keyHash24, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl24, ComposeNodes.SetBlock);
                    Updater.set(composerImpl24, materialized24, ComposeNodes.SetModifier);
                    ColumnDefaults columnDefaults24 = ColumnDefaults.INSTANCE;
                    ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl24, 0, 63);
                    composerImpl24.endNode();
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same one-sided divider as case 16.
            case 25:
                Object scope25 = p1;
                Composer composer25 = (Composer) p2;
                int changedFlags25 = (Integer) p3;
                SceneSpecJ spec25 = SceneSpecJ.INSTANCE;
                scope25.getClass();
                boolean shouldRun25 = (changedFlags25 & 17) != 16;
                int forceFlag25 = changedFlags25 & 1;
                Composer composerImpl25 = composer25;
                if (composerImpl25.shouldExecute(shouldRun25, forceFlag25)) {
                    TraceInfo classInfo25 = ClassInfo.INSTANCE;
                    Dividers.Divider(NumberParser.paddingValues(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl25), 0.0f, 0.0f, 0.0f, 14), composerImpl25, 0);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body with no skip test that emits a full-size centered box holding a
            // progress indicator.
            case 26:
                Object scope26 = p1;
                Composer composer26 = (Composer) p2;
                ((Integer) p3).getClass();
                SceneSpecK spec26 = SceneSpecK.INSTANCE;
                scope26.getClass();
                TraceInfo classInfo26 = ClassInfo.INSTANCE;
                // Fills the available size with fraction 1, then withInset adds
                // ArrowIcons.arrowWidth and PointerInput to the chain.
                Modifier filled26 = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
                ArrowIcons.INSTANCE.getClass();
                Modifier withInset = BundleFactory.withInset(filled26, ArrowIcons.arrowWidth, PointerInput.INSTANCE);
                AlignmentHolder.Companion.getClass();
                ComposeModifier boxPolicy26 = BoxLayouts.boxMeasurePolicy(AlignmentSpec.alignmentCenter, false);
                // The key hash comes from ComposeUtils2.getCompositionKeyValue, not from the
                // Composer's own getCompositeKeyHashCode used in the skippable cases.
                // Long.hashCode still folds it to an int.
                int keyHash26 = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composer26));
                CompositionLocalMap localMap26 = composer26.getCurrentCompositionLocalMap();
                Modifier materialized26 = ComposeUtils.materializeWithGroup(composer26, withInset);
                ComposerHolder.Companion.getClass();
                NodeFactory nodeFactory26 = ComposeNodes.ConstructNode;
                Composer composerImpl26 = composer26;
                if (composerImpl26.getApplier() == null) {
                    ComposeUtils2.throwInvalidApplier();
                    throw null;
                }
                composerImpl26.startReusableNode();
                if (composerImpl26.getInserting()) {
                    composerImpl26.createNode(nodeFactory26);
                } else {
                    composerImpl26.useNode();
                }
                // composer26 and composerImpl26 refer to the same object, so these writes reach
                // the node started through composerImpl26.
                Updater.set(composer26, boxPolicy26, ComposeNodes.SetMeasurePolicy);
                Updater.set(composer26, localMap26, ComposeNodes.SetCompositionLocalMap);
                Updater.setKeyHash(composer26, keyHash26, ComposeNodes.SetCompositeKeyHash);
                Updater.runBlock(composer26, ComposeNodes.SetBlock);
                Updater.set(composer26, materialized26, ComposeNodes.SetModifier);
                ColumnDefaults columnDefaults26 = ColumnDefaults.INSTANCE;
                ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer26, 0, 63);
                composerImpl26.endNode();
                return Unit.INSTANCE;
            // Composable body that emits, in order, a back icon button, a spacer call and a text,
            // which is case 12's order reversed.
            case 27:
                Object scope27 = p1;
                Composer composer27 = (Composer) p2;
                int changedFlags27 = (Integer) p3;
                SceneSpecL spec27 = SceneSpecL.INSTANCE;
                scope27.getClass();
                boolean shouldRun27 = (changedFlags27 & 17) != 16;
                int forceFlag27 = changedFlags27 & 1;
                Composer composerImpl27 = composer27;
                if (composerImpl27.shouldExecute(shouldRun27, forceFlag27)) {
                    TraceInfo classInfo27 = ClassInfo.INSTANCE;
                    // Clip from the screenScaledInt result for 12, smaller than the 16 used by
                    // case 12's button.
                    Modifier sized27 = LayoutWeight.clip(Modifier.Companion, ComposeUtilsKt.screenScaledInt(12, 6, composerImpl27));
                    // The icon button carries "Back" as its content description, where case 12
                    // passes null.
                    ClickableComposables.TextButton2(IconPainter.painterFor(IconPainters.iconFor(IconSets.Material.Back), composerImpl27, 0), "Back", sized27, null, null, 0.0f, null, composerImpl27, 56, 120);
                    SpacerHelper.INSTANCE.Divider(composerImpl27, 6);
                    ColorCompat.Companion.getClass();
                    long error27 = ColorCompat.error;
                    Theme.INSTANCE.getClass();
                    // "Go Back" drawn in ColorCompat.error with the label style, after the button
                    // and the spacer call.
                    TextLib.Text("Go Back", null, error27, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.currentTheme(composerImpl27).labelStyle, composerImpl27, 390, 0, 131066);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that emits a row node whose only child is a progress indicator with
            // explicit values.
            case 28:
                Object scope28 = p1;
                Composer composer28 = (Composer) p2;
                int changedFlags28 = (Integer) p3;
                // variant is only null-checked; its value is not used further.
                ColorSchemes variant = ColorSchemes.INSTANCE;
                scope28.getClass();
                boolean shouldRun28 = (changedFlags28 & 17) != 16;
                int forceFlag28 = changedFlags28 & 1;
                Composer composerImpl28 = composer28;
                if (composerImpl28.shouldExecute(shouldRun28, forceFlag28)) {
                    TraceInfo classInfo28 = ClassInfo.INSTANCE;
                    AlignmentHolder.Companion.getClass();
                    AlignmentKinds.Vertical alignment28 = AlignmentSpec.alignmentEnd;
                    DpHelper.INSTANCE.getClass();
                    SpacingArrangement spacing28 = DpHelper.Spacing;
                    Modifier.Companion companion28 = Modifier.Companion;
                    // Row measure policy built from DpHelper.Spacing and
                    // AlignmentSpec.alignmentEnd, with the Composer and 54 as the last two
                    // arguments. It is written as the node's measure policy below.
                    RowPolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(spacing28, alignment28, composerImpl28, 54);
                    int keyHash28 = Long.hashCode(composerImpl28.getCompositeKeyHashCode());
                    CompositionLocalMap localMap28 = composerImpl28.getCurrentCompositionLocalMap();
                    // The node's modifier is just Modifier.Companion, so it adds no padding,
                    // weight or size of its own.
                    Modifier materialized28 = ComposeUtils.materializeWithGroup(composerImpl28, companion28);
                    ComposerHolder.Companion.getClass();
                    NodeFactory nodeFactory28 = ComposeNodes.ConstructNode;
                    if (composerImpl28.getApplier() == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl28.startReusableNode();
                    if (composerImpl28.getInserting()) {
                        composerImpl28.createNode(nodeFactory28);
                    } else {
                        composerImpl28.useNode();
                    }
                    // The same five-step write order as the box cases, but the policy written here
                    // is the row policy rather than a box policy.
                    Updater.set(composerImpl28, rowMeasurePolicy, ComposeNodes.SetMeasurePolicy);
                    Updater.set(composerImpl28, localMap28, ComposeNodes.SetCompositionLocalMap);
                    Updater.setKeyHash(composerImpl28, keyHash28, ComposeNodes.SetCompositeKeyHash);
                    Updater.runBlock(composerImpl28, ComposeNodes.SetBlock);
                    Updater.set(composerImpl28, materialized28, ComposeNodes.SetModifier);
                    RowDefaults rowDefaults = RowDefaults.INSTANCE;
                    Modifier sized28 = LayoutWeight.clip(companion28, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl28));
                    ColorCompat.Companion.getClass();
                    // The only ProgressIndicator in this class with explicit values: a clip
                    // modifier from the screenScaledInt result for 16, ColorCompat.error as the
                    // color and the screenScaledInt result for 2 as the float argument. 48 and 56
                    // are passed as the trailing ints.
                    ProgressIndicators.ProgressIndicator(sized28, ColorCompat.error, ComposeUtilsKt.screenScaledInt(2, 6, composerImpl28), 0L, 0, 0.0f, composerImpl28, 48, 56);
                    composerImpl28.endNode();
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 29 and above and for any negative index. It has no skip test, so
            // the node and its three children are rebuilt on every invocation.
            default:
                Object scopeDefault = p1;
                Composer composerDefault = (Composer) p2;
                ((Integer) p3).getClass();
                SceneSpecM specDefault = SceneSpecM.INSTANCE;
                scopeDefault.getClass();
                TraceInfo classInfoDefault = ClassInfo.INSTANCE;
                AlignmentHolder.Companion.getClass();
                AlignmentKinds.Horizontal alignmentDefault = AlignmentSpec.alignmentVertical;
                DpHelper.INSTANCE.getClass();
                SpacingArrangement spacingDefault = DpHelper.Spacing;
                Modifier.Companion companionDefault = Modifier.Companion;
                // rememberPair takes the place of the rowMeasurePolicy used in case 28. It
                // combines DpHelper.Spacing with AlignmentSpec.alignmentVertical, and its result
                // is written as the node's measure policy.
                RememberedPair rememberPair = PairFactory.rememberPair(spacingDefault, alignmentDefault, composerDefault, 54);
                // As in case 26, the key hash comes from getCompositionKeyValue and is folded to
                // an int by Long.hashCode.
                int keyHashDefault = Long.hashCode(ComposeUtils2.getCompositionKeyValue(composerDefault));
                CompositionLocalMap localMapDefault = composerDefault.getCurrentCompositionLocalMap();
                Modifier materializedDefault = ComposeUtils.materializeWithGroup(composerDefault, companionDefault);
                ComposerHolder.Companion.getClass();
                NodeFactory nodeFactoryDefault = ComposeNodes.ConstructNode;
                Composer composerImplDefault = composerDefault;
                // Same guard as the other node-building cases: a null applier ends this branch
                // with an exception, even if throwInvalidApplier returns.
                if (composerImplDefault.getApplier() == null) {
                    ComposeUtils2.throwInvalidApplier();
                    throw null;
                }
                composerImplDefault.startReusableNode();
                if (composerImplDefault.getInserting()) {
                    composerImplDefault.createNode(nodeFactoryDefault);
                } else {
                    composerImplDefault.useNode();
                }
                // Writes use composerDefault while the node was started through
                // composerImplDefault; both names refer to the same Composer.
                Updater.set(composerDefault, rememberPair, ComposeNodes.SetMeasurePolicy);
                Updater.set(composerDefault, localMapDefault, ComposeNodes.SetCompositionLocalMap);
                Updater.setKeyHash(composerDefault, keyHashDefault, ComposeNodes.SetCompositeKeyHash);
                Updater.runBlock(composerDefault, ComposeNodes.SetBlock);
                Updater.set(composerDefault, materializedDefault, ComposeNodes.SetModifier);
                ColumnHelper columnHelper = ColumnHelper.INSTANCE;
                // Children are emitted in this order, all inside the node opened above: the
                // progress indicator, spacer8Dp, then the text.
                ProgressIndicators.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerDefault, 0, 63);
                SpacerSet.INSTANCE.spacer8Dp(composerDefault, 6);
                Theme.INSTANCE.getClass();
                TextStyle textStyleDefault = Theme.currentTheme(composerDefault).bodyStyle;
                ThemeColors.instance.getClass();
                long textColorDefault = ThemeColors.textPrimary;
                StringResources.Companion.getClass();
                // resId is passed to StringResources.stringResource, whose result goes into the
                // eighth argument of Text; the literal "Please wait..." stays as the first
                // argument.
                int resId = StringResources.stringResId;
                // The text gets a weight-1 modifier, the body style and the primary color, with
                // 438, 0 and 130040 as the trailing ints.
                TextLib.Text("Please wait...", LayoutWeight.weight(companionDefault, 1.0f), textColorDefault, 0L, null, 0L, null, StringResources.stringResource(resId), 0L, 0, false, 0, 0, textStyleDefault, composerDefault, 438, 0, 130040);
                // Closes the node opened by startReusableNode; nothing is emitted after it before
                // the return.
                composerImplDefault.endNode();
                return Unit.INSTANCE;
        }
    }
}
