package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LikeShareButtonsKt {
    public static final void LikeShareButtons(xk6 modifier, Boolean bool, String str, boolean z, String likeCount, Function0 onLike, Function0 onMyList, Function0 onShare, Composer2 oi, int i) {
        si1 composerg = (si1) oi;
        composerg.k0(-846385305);
        NodeApplier cyVarA = composerg.a_4;
        // Bit flags recording which parameters changed since the last composition
        int width = i | (composerg.g(modifier) ? 4 : 2) | (composerg.g(bool) ? 32 : 16) | (composerg.g(str) ? 256 : 128) | (composerg.h(z) ? 2048 : 1024) | (composerg.g(likeCount) ? 16384 : 8192) | (composerg.i(onLike) ? 131072 : 65536) | (composerg.i(onMyList) ? 1048576 : 524288) | (composerg.i(onShare) ? 8388608 : 4194304);
        // The body is skipped only when every parameter's flag reads unchanged and bit 0 of i is
        // clear. 4793490 is the sum of the unchanged flags:
        // 2+16+128+1024+8192+65536+524288+4194304.
        if (composerg.Z(width & 1, (4793491 & width) != 4793490)) {
            CompositionLocalKey localKey = ComposableSingletons2.localKey;
            Object objU = composerg.U();
            Composer2.Companion.getClass();
            Object obj = EmptyHolder3.EMPTY;
            // The scale animatable starts at 1.0 and is created once, on the first pass when the
            // slot is still empty. Later passes reuse it so an animation in progress is kept.
            if (objU == obj) {
                objU = FloatAnimations.animatable(1.0f);
                composerg.t0(objU);
            }
            cn mutableFloatState = (cn) objU;
            Boolean zH = z;
            // The effect is rebuilt only when z's slot (mask 7168) reads changed (2048) or the
            // remembered animatable is a different instance. Otherwise the stored LikeScaleEffect
            // is reused.
            boolean zI = ((width & 7168) == 2048) | composerg.i(mutableFloatState);
            Object objU2 = composerg.U();
            if (zI || objU2 == obj) {
                objU2 = new LikeScaleEffect(z, mutableFloatState, null);
                composerg.t0(objU2);
            }
            // The effect is keyed on z, so it restarts on every like toggle and not on other
            // argument changes.
            ComposeRememberUtils.rememberCoroutineEffect(composerg, zH, (Function2) objU2);
            float bottomPadding = ComposeUtilsKt.screenScaledInt(99, 6, composerg);
            xk6 modifierWithDefaultPointer = ComposeUtils.withDefaultPointer(NumberParser.padding(modifier, 0.0f, 0.0f, ComposeUtilsKt.screenScaledInt(16, 6, composerg), bottomPadding, 3));
            AlignmentCompanion.Companion.getClass();
            AlignmentBias.Vertical ck0Var = AlignmentSpec.verticalAlignment;
            // The outer row spaces its three buttons 24 apart. Each inner row spaces its icon and
            // label 4 apart.
            sa1 rowPolicy = PairFactory.rememberPair(MiscUtils.toDpValue(24, composerg, 6, DpHelper.start), ck0Var, composerg, 48);
            int keyHash = Long.hashCode(composerg.T);
            LocalValueMap locals = composerg.m();
            xk6 materialized = ComposeUtils.materializeWithGroup(composerg, modifierWithDefaultPointer);
            UiNode.Companion.getClass();
            NodeFactory.Constructor nodeConstructor = UiNodeCompanion.nodeConstructor;
            // Nodes can only be emitted with an applier present. Without one this throws before
            // any node is created.
            if (cyVarA == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerg.m0();
            if (composerg.S) {
                composerg.l(nodeConstructor);
            } else {
                composerg.w0();
            }
            UiNodeCompanion.MeasurePolicySetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerg, rowPolicy, setMeasurePolicy);
            UiNodeCompanion.LocalsSetter setLocals = UiNodeCompanion.setLocals;
            NodeUpdater.set(composerg, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            UiNodeCompanion.KeyHashSetter setKeyHash = UiNodeCompanion.setKeyHash;
            NodeUpdater.setKeyHash(composerg, boxedKeyHash, setKeyHash);
            UiNodeCompanion.NodeInit nodeInit = UiNodeCompanion.nodeInit;
            NodeUpdater.init(composerg, nodeInit);
            UiNodeCompanion.ModifierSetter setModifier = UiNodeCompanion.setModifier;
            NodeUpdater.set(composerg, materialized, setModifier);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            ModifierCompanion companion = xk6.Companion;
            xk6 likeClickModifier = CoroutineUtils.launchCollect(3, companion, onLike, false);
            sa1 rowPolicy2 = PairFactory.rememberPair(DpHelper.spaced(ComposeUtilsKt.screenScaledInt(4, 6, composerg)), ck0Var, composerg, 48);
            int keyHash2 = Long.hashCode(composerg.T);
            LocalValueMap locals2 = composerg.m();
            xk6 materialized2 = ComposeUtils.materializeWithGroup(composerg, likeClickModifier);
            composerg.m0();
            if (composerg.S) {
                composerg.l(nodeConstructor);
            } else {
                composerg.w0();
            }
            NodeUpdater.set(composerg, rowPolicy2, setMeasurePolicy);
            NodeUpdater.set(composerg, locals2, setLocals);
            NodeUpdateHelper.applyKeyHash(keyHash2, composerg, setKeyHash, composerg, nodeInit);
            NodeUpdater.set(composerg, materialized2, setModifier);
            IconStyles.Default styleDefault = IconStyles.Default.INSTANCE;
            IconSet iconSet = AppIcons.iconSet;
            VectorIcon likeIcon;
            if (z) {
                styleDefault.getClass();
                likeIcon = (VectorIcon) AppIcons.likedIcon.getValue();
            } else {
                styleDefault.getClass();
                likeIcon = (VectorIcon) AppIcons.likeIcon.getValue();
            }
            cq7 painterA = IconPainters.rememberPainter(likeIcon, composerg, 0);
            xk6 modifierJ = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(30, 6, composerg));
            // Only the like icon is scaled. The same animated value is used for x and y, so the
            // icon keeps its proportions.
            float fFloatValue = ((Number) mutableFloatState.d()).floatValue();
            IconImage.show(painterA, "Liked", LogPrinter.scale(modifierJ, fFloatValue, fFloatValue), null, null, 0.0f, null, composerg, 56, 120);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec style = AppTheme.typography(composerg).labelStyle;
            ThemeColors.instance.getClass();
            long j = ThemeColors.textColor;
            // This moves likeCount's flag bits (13-14) down to the text's own slot (1-2), so the
            // label is skipped when the count is unchanged. For example, a changed count gives
            // 16384 >> 12 = 4.
            StyledText.render(likeCount, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerg, ((width >> 12) & 14) | 384, 0, 131066);
            composerg.s(true);
            // The My List button is only shown when its state is known
            if (bool == null) {
                // The shown and hidden branches use different group keys, so toggling bool between
                // null and non-null swaps whole groups instead of mixing their slots.
                composerg.i0(2001205799);
                composerg.s(false);
            } else {
                composerg.i0(2001205800);
                boolean zBooleanValue = bool;
                xk6 modifierLaunchCollect = CoroutineUtils.launchCollect(3, companion, onMyList, false);
                sa1 rowPolicy3 = PairFactory.rememberPair(DpHelper.spaced(ComposeUtilsKt.screenScaledInt(4, 6, composerg)), ck0Var, composerg, 48);
                int keyHash3 = Long.hashCode(composerg.T);
                LocalValueMap locals3 = composerg.m();
                xk6 materialized3 = ComposeUtils.materializeWithGroup(composerg, modifierLaunchCollect);
                composerg.m0();
                if (composerg.S) {
                    composerg.l(nodeConstructor);
                } else {
                    composerg.w0();
                }
                NodeUpdater.set(composerg, rowPolicy3, setMeasurePolicy);
                NodeUpdater.set(composerg, locals3, setLocals);
                NodeUpdateHelper.applyKeyHash(keyHash3, composerg, setKeyHash, composerg, nodeInit);
                NodeUpdater.set(composerg, materialized3, setModifier);
                VectorIcon listIcon;
                // true shows the added icon and false shows the add icon. bool is known to be
                // non-null here.
                if (zBooleanValue) {
                    listIcon = AppIcons.listAddedIcon(IconStyles.Default.INSTANCE);
                } else {
                    IconStyles.Default.INSTANCE.getClass();
                    listIcon = (VectorIcon) AppIcons.listAddIcon.getValue();
                }
                IconImage.show(IconPainters.rememberPainter(listIcon, composerg, 0), "My List", LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(24, 6, composerg)), null, null, 0.0f, null, composerg, 56, 120);
                // A null label falls back to "My List". The button is still drawn whenever bool is
                // non-null.
                String listLabel = str == null ? "My List" : str;
                StyledText.render(listLabel, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerg).labelStyle, composerg, 384, 0, 131066);
                composerg.s(true);
                Unit unit = Unit.INSTANCE;
                composerg.s(false);
            }
            xk6 shareClickModifier = CoroutineUtils.launchCollect(3, companion, onShare, false);
            sa1 rowPolicy4 = PairFactory.rememberPair(DpHelper.spaced(ComposeUtilsKt.screenScaledInt(4, 6, composerg)), ck0Var, composerg, 48);
            int keyHash4 = Long.hashCode(composerg.T);
            LocalValueMap locals4 = composerg.m();
            xk6 materialized4 = ComposeUtils.materializeWithGroup(composerg, shareClickModifier);
            composerg.m0();
            if (composerg.S) {
                composerg.l(nodeConstructor);
            } else {
                composerg.w0();
            }
            NodeUpdater.set(composerg, rowPolicy4, setMeasurePolicy);
            NodeUpdater.set(composerg, locals4, setLocals);
            NodeUpdateHelper.applyKeyHash(keyHash4, composerg, setKeyHash, composerg, nodeInit);
            NodeUpdater.set(composerg, materialized4, setModifier);
            IconStyles.Default.INSTANCE.getClass();
            IconImage.show(IconPainters.rememberPainter((VectorIcon) AppIcons.shareIcon.getValue(), composerg, 0), "Share", LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(24, 6, composerg)), null, null, 0.0f, null, composerg, 56, 120);
            // Unlike the other labels, the text flags here are 390 = 384 | 6, because the text is
            // a literal rather than a parameter.
            StyledText.render("Share", null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerg).labelStyle, composerg, 390, 0, 131066);
            composerg.s(true);
            composerg.s(true);
        } else {
            composerg.c0();
        }
        ScopeUpdate scopeUpdate = composerg.w();
        if (scopeUpdate != null) {
            // The restart block captures every argument and the original i, so a recomposition of
            // this scope re-invokes it with the same inputs.
            scopeUpdate.updateBlock = new LikeShareButtonsRestart(modifier, bool, str, z, likeCount, onLike, onMyList, onShare, i);
        }
    }
}
