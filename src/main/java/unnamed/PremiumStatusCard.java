/*
 * Draws a top bar whose content depends on the user's subscription state, emitting Compose layout
 * nodes directly through the Composer. show opens a restart group and packs each argument's change
 * state into flags. It then either skips the body or builds a fixed-height box holding a
 * full-width row, with a logo area at the start and an actions row at the end. The logo click runs
 * function3, Start Trial runs function0 and Renew Plan runs function2. SearchButton runs function4
 * and appears only when b is true, never for UNDEFINED. Each startReusableNode is matched by an
 * endNode, and each replace group is closed in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.storymax.reels.shorts.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;

public abstract class PremiumStatusCard
{
    /**
     * function0 is the Start Trial action, function2 Renew Plan, function3 the logo click and
     * function4 the search button. b decides whether search is shown, and n carries the caller's
     * change bits for all six arguments.
     */
    public static final void show(final UserState userState, final Function0 function0, final Function0 function2, final Function0 function3, final Function0 function4, final boolean b, final Composer composer, final int n) {
        final Composer composerImpl = composer;
        // This restart group is closed by endRestartGroup near the end, on both the executing and
        // the skipping path.
        composerImpl.startRestartGroup(-1829340252);
        // The applier is read once and checked again before each node. invalidApplier throws when
        // it is null, so the throw null that follows is not reached.
        final Applier applier = composerImpl.getApplier();
        int n2;
        // Each argument owns three bits of the flags, starting at bit 1. The slot's higher value
        // means changed and the lower means unchanged: userState gives 4 or 2, function0 32 or 16,
        // function2 256 or 128, and so on up to b with 131072 or 65536.
        if (composerImpl.changed(userState.ordinal())) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        int n3;
        if (composerImpl.changed((Object)function0)) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        int n4;
        if (composerImpl.changed((Object)function2)) {
            n4 = 256;
        }
        else {
            n4 = 128;
        }
        // The caller's n is ORed in, so any bit it already set, such as bit 0, survives whatever
        // changed() reported.
        final int n5 = n | n2 | n3 | n4;
        int n6;
        if (composerImpl.changed((Object)function3)) {
            n6 = 2048;
        }
        else {
            n6 = 1024;
        }
        int n7;
        if (composerImpl.changed((Object)function4)) {
            n7 = 16384;
        }
        else {
            n7 = 8192;
        }
        int n8;
        if (composerImpl.changed(b)) {
            n8 = 131072;
        }
        else {
            n8 = 65536;
        }
        // Example: with nothing changed and n = 0, flags is 2|16|128|1024|8192|65536 = 74898,
        // which is 0x12492.
        final int flags = n5 | n6 | n7 | n8;
        // Masking with 0x12493 keeps bit 0 and each argument's unchanged bit. The body is skipped
        // only when the result is exactly 0x12492: every argument unchanged and bit 0 clear, as in
        // the example above. A single changed argument, say userState giving 4 instead of 2,
        // clears bit 1 and forces execution.
        if (composerImpl.shouldExecute((flags & 0x12493) != 0x12492, flags & 0x1)) {
            ComposerKt.isTraceInProgress();
            final Modifier.Companion companion = Modifier.Companion;
            // The whole bar is a box of height sdp(42), built with centre alignment, whose child
            // is the row below.
            final Modifier size = UiKitBridge.height(companion, UiKitBridge.sdp(42, 6, composerImpl));
            final Alignment center = Alignment.Companion.getCenter();
            final MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(center, false);
            // Key hash, composition locals and the materialised modifier are read before the node
            // starts and are handed to it right after createNode or useNode.
            final int hashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap composer2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeWithGroup = ComposedModifierKt.materializeModifier(composerImpl, size);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode builds a fresh node while inserting on first composition. On later passes
            // useNode reuses the existing node, and the four setter calls below pass the new
            // values to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            // setModifier holds the measure-policy setter, setDensity the composition-locals
            // setter, setHashCode the key-hash setter and setLayout the modifier setter. All four
            // are reused for each node emitted in show.
            final Function2 setModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue(composerImpl, measurePolicy, setModifier);
            final Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue(composerImpl, composer2, setDensity);
            final Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue(composerImpl, hashCode, setHashCode);
            final Function2 setLayout = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue(composerImpl, materializeWithGroup, setLayout);
            // The outer box scope is kept for the centre alignment of the larger logo in the
            // non-premium branch.
            final BoxScope instance = (BoxScope) UiKitNodes.boxScope();
            final Modifier weight = SizeKt.fillMaxWidth(companion, 1.0f);
            // The row fills the width, paints ThemeColors.surface on a rectangle and is padded
            // using sdp(16).
            final Modifier padding = UiKitBridge.padding(UiKitBridge.background(weight, ThemeColors.surface, RectangleShapeKt.getRectangleShape()), UiKitBridge.sdp(16, 6, composerImpl), 0.0f);
            // SpaceBetween pushes the logo area to the start and the actions row to the end.
            final Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            final MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(spaceBetween, verticalCenter, composerImpl, 54);
            final int hashCode2 = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap composer3 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, rowPolicy, setModifier);
            UiKitBridge.setNodeValue(composerImpl, composer3, setDensity);
            UiKitBridge.setNodeValue(composerImpl, hashCode2, setHashCode);
            UiKitBridge.setNodeValue(composerImpl, materializeWithGroup2, setLayout);
            final Object instance3 = ComposeLayoutBridge.rowScope();
            // The logo area is a box aligned top-start with no size modifier of its own.
            final MeasurePolicy measurePolicy2 = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode3 = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap composer4 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, measurePolicy2, setModifier);
            UiKitBridge.setNodeValue(composerImpl, composer4, setDensity);
            UiKitBridge.setNodeValue(composerImpl, hashCode3, setHashCode);
            UiKitBridge.setNodeValue(composerImpl, materializeWithGroup3, setLayout);
            // PREMIUM_ACTIVE and PAUSED get a column with a smaller logo and a PREMIUM label.
            // Every other state gets a larger logo alone.
            if (userState == UserState.PREMIUM_ACTIVE || userState == UserState.PAUSED) {
                // Each branch opens a replace group with its own key, so a change of state
                // replaces the branch content rather than matching it slot by slot.
                composerImpl.startReplaceGroup(1865754273);
                final MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                final int hashCode4 = composerImpl.getCompoundKeyHash();
                final CompositionLocalMap composer5 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier materializeWithGroup4 = ComposedModifierKt.materializeModifier(composerImpl, companion);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                UiKitBridge.setNodeValue(composerImpl, columnPolicy, setModifier);
                UiKitBridge.setNodeValue(composerImpl, composer5, setDensity);
                UiKitBridge.setNodeValue(composerImpl, hashCode4, setHashCode);
                UiKitBridge.setNodeValue(composerImpl, materializeWithGroup4, setLayout);
                final Object a2 = ComposeLayoutBridge.columnScope();
                final Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.hp_logo, composerImpl, 0);
                final ContentScale defaultTint = ContentScale.Companion.getFit();
                final Modifier s = UiKitBridge.height(companion, UiKitBridge.sdp(28, 6, composerImpl));
                // Bits of the flags tell whether the logo action changed since the last composition.
                final boolean changed = (flags & 0x1C00) == 2048;
                // The click lambda is cached in the slot table. It is rebuilt on first
                // composition, while the slot is still empty, and whenever function3's bits read
                // as changed; otherwise the stored lambda is reused.
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> { function3.invoke(); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The logo carries the content description Logo and becomes clickable through the
                // cached lambda.
                ComposeLayoutBridge.image(painterResource, "Logo", HomeBridge.clickable(s, (Function0)rememberedValue), null, defaultTint, 0.0f, null, composerImpl, 24632, 104);
                // The label uses the theme's labelSmall style in ThemeColors.accent.
                final TextStyle typography = ComposeLayoutBridge.typography(composerImpl).getLabelSmall();
                final long a3 = ThemeColors.accent;
                final int f = 0;
                final float n10 = UiKitBridge.sdp(2, 6, composerImpl);
                final Modifier padding3 = UiKitBridge.padding(companion, UiKitBridge.sdp(6, 6, composerImpl), 0.0f, 0.0f, n10);
                ComposeLayoutBridge.text("PREMIUM", padding3, a3, null, typography, composerImpl);
                // Closes the column; the logo box itself is closed after both branches.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(1866670168);
                final Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.hp_logo, composerImpl, 0);
                final ContentScale defaultTint2 = ContentScale.Companion.getFit();
                // Without the label the logo is sdp(38) high, centred through the outer box
                // scope's align and padded using sdp(6).
                final Modifier f2 = UiKitBridge.height(instance.align(companion, center), UiKitBridge.sdp(38, 6, composerImpl));
                final Modifier padding4 = UiKitBridge.padding(f2, 0.0f, 0.0f, 0.0f, UiKitBridge.sdp(6, 6, composerImpl));
                // Same test as in the premium branch: 0x1C00 isolates function3's three bits, and
                // 2048 is its changed value.
                final boolean changed2 = (flags & 0x1C00) == 2048;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function0<Unit>) () -> { function3.invoke(); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ComposeLayoutBridge.image(painterResource2, "Logo", HomeBridge.clickable(padding4, (Function0)rememberedValue2), null, defaultTint2, 0.0f, null, composerImpl, 24632, 104);
                composerImpl.endReplaceGroup();
            }
            // Closes the logo box opened above.
            composerImpl.endNode();
            // The actions row spaces its children by sdp(12) and centres them vertically, reusing
            // the main row's vertical alignment.
            final MeasurePolicy rowPolicy2 = ComposeLayoutBridge.rowPolicy(HomeBridge.spacedBy(UiKitBridge.sdp(12, 6, composerImpl)), verticalCenter, composerImpl, 48);
            final int hashCode5 = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap composer6 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeWithGroup5 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, rowPolicy2, setModifier);
            UiKitBridge.setNodeValue(composerImpl, composer6, setDensity);
            UiKitBridge.setNodeValue(composerImpl, hashCode5, setHashCode);
            UiKitBridge.setNodeValue(composerImpl, materializeWithGroup5, setLayout);
            // UNDEFINED, and PREMIUM_ACTIVE or PAUSED with b false, open only empty groups and
            // leave the actions row with no child.
            switch (userState) {
                case UNDEFINED: {
                    composerImpl.startReplaceGroup(1651210810);
                    composerImpl.endReplaceGroup();
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                // The premium states offer no purchase button; their row holds only SearchButton,
                // and only when b is true.
                case PREMIUM_ACTIVE:
                case PAUSED: {
                    composerImpl.startReplaceGroup(-354574171);
                    if (b) {
                        composerImpl.startReplaceGroup(-354506467);
                        final Modifier s2 = UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl));
                        final MeasurePolicy rowPolicy3 = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composerImpl, 48);
                        final int hashCode6 = composerImpl.getCompoundKeyHash();
                        final CompositionLocalMap composer7 = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier materializeWithGroup6 = ComposedModifierKt.materializeModifier(composerImpl, s2);
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        UiKitBridge.setNodeValue(composerImpl, rowPolicy3, setModifier);
                        UiKitBridge.setNodeValue(composerImpl, composer7, setDensity);
                        UiKitBridge.setNodeValue(composerImpl, hashCode6, setHashCode);
                        UiKitBridge.setNodeValue(composerImpl, materializeWithGroup6, setLayout);
                        // flags >> 12 & 0xE moves function4's bits 13 to 15 into bits 1 to 3,
                        // SearchButton's own slot. A changed function4 gives 16384 >> 12 = 4, and
                        // an unchanged one gives 8192 >> 12 = 2.
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        // This empty group gives the not-b path its own key, so toggling b
                        // replaces the content rather than patching it.
                        composerImpl.startReplaceGroup(-354220244);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                // Trial-eligible users get a Start Trial button that runs function0, followed by a
                // spacer and SearchButton when b is true.
                case TRIAL_ELIGIBLE: {
                    composerImpl.startReplaceGroup(-353037563);
                    final Modifier s3 = UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl));
                    final MeasurePolicy rowPolicy4 = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composerImpl, 48);
                    final int hashCode7 = composerImpl.getCompoundKeyHash();
                    final CompositionLocalMap composer8 = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier materializeWithGroup7 = ComposedModifierKt.materializeModifier(composerImpl, s3);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, rowPolicy4, setModifier);
                    UiKitBridge.setNodeValue(composerImpl, composer8, setDensity);
                    UiKitBridge.setNodeValue(composerImpl, hashCode7, setHashCode);
                    UiKitBridge.setNodeValue(composerImpl, materializeWithGroup7, setLayout);
                    final Modifier f3 = UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl));
                    PremiumStatusCardBridge.labeledButton("Start Trial", function0, f3, UiKitBridge.sdp(12, 6, composerImpl), RotateKt.rotate(companion, 180.0f), composerImpl, 0);
                    if (b) {
                        composerImpl.startReplaceGroup(654207781);
                        StartUiBridge.smallSpacer(composerImpl, 6);
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(654341360);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes this case's row before its replace group, in reverse of the opening
                    // order.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                // Canceled mandates and non-premium users get Renew Plan, which runs function2,
                // with the same optional SearchButton.
                case PREMIUM_MANDATE_CANCELED:
                case NON_PREMIUM: {
                    composerImpl.startReplaceGroup(-354061338);
                    final Modifier s4 = UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl));
                    final MeasurePolicy rowPolicy5 = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composerImpl, 48);
                    final int hashCode8 = composerImpl.getCompoundKeyHash();
                    final CompositionLocalMap composer9 = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier materializeWithGroup8 = ComposedModifierKt.materializeModifier(composerImpl, s4);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, rowPolicy5, setModifier);
                    UiKitBridge.setNodeValue(composerImpl, composer9, setDensity);
                    UiKitBridge.setNodeValue(composerImpl, hashCode8, setHashCode);
                    UiKitBridge.setNodeValue(composerImpl, materializeWithGroup8, setLayout);
                    final Modifier f4 = UiKitBridge.height(companion, UiKitBridge.sdp(32, 6, composerImpl));
                    PremiumStatusCardBridge.labeledButton("Renew Plan", function2, f4, UiKitBridge.sdp(12, 6, composerImpl), RotateKt.rotate(companion, 180.0f), composerImpl, 0);
                    if (b) {
                        composerImpl.startReplaceGroup(241300582);
                        StartUiBridge.smallSpacer(composerImpl, 6);
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(241434161);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                // Any state not listed above closes an empty group and then throws
                // NoWhenBranchMatchedException, after the logo area has already been emitted.
                default: {
                    composerImpl.startReplaceGroup(1651129639);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }
            // These three calls close the actions row, the main row and the outer box, in reverse
            // of their opening order.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            // When skipping, the composer jumps past this group and keeps the nodes from the last
            // run.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer keeps no restart scope. Otherwise the
        // registered lambda recomposes show with the same arguments, passing n with bit 0 set
        // through updateChangedFlags.
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { show(userState, function0, function2, function3, function4, b, c, UiKitNodes.updateChangedFlags(n | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a clickable square box of sdp(32) that runs function0 and holds a search icon of
     * sdp(24). n carries function0's change bits in bits 1 to 3, plus bit 0.
     */
    public static final void SearchButton(final Function0 function0, Composer object, final int n) {
        final Composer composerImpl = object;
        composerImpl.startRestartGroup(606006645);
        int n2 = n;
        // When the caller left bits 1 and 2 at 0, the change state is unknown, so changed()
        // decides: 4 for changed, 2 for unchanged, ORed with n. Calls from show always set one of
        // these bits, since its shift yields 2 or 4.
        if ((n & 0x6) == 0x0) {
            if (composerImpl.changed((Object)function0)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n2 |= n;
        }
        // Skips only when bit 1 is set and bit 0 is clear: n2 = 2 skips, while 3, 4 or 5 runs the
        // body.
        if (composerImpl.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            ComposerKt.isTraceInProgress();
            final Modifier.Companion companion = Modifier.Companion;
            // The click handler is attached straight from function0, with no remembered wrapper
            // like the logo's.
            final Modifier launchCollect = HomeBridge.clickable(UiKitBridge.size(companion, UiKitBridge.sdp(32, 6, composerImpl)), function0);
            final MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int hashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap composer = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeWithGroup = ComposedModifierKt.materializeModifier(composerImpl, launchCollect);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(composerImpl, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(composerImpl, materializeWithGroup, ComposeUiNode.Companion.getSetModifier());
            final BoxScope instance = (BoxScope) UiKitNodes.boxScope();
            PremiumStatusCardBridge.searchIcon(UiKitBridge.size(companion, UiKitBridge.sdp(24, 6, composerImpl)), composerImpl, 0);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-runs SearchButton with the same function0, passing n with bit 0 set
            // through updateChangedFlags.
            endRestartGroup.updateScope((c, ch) -> { SearchButton(function0, c, UiKitNodes.updateChangedFlags(n | 1)); return Unit.INSTANCE; });
        }
    }
}
