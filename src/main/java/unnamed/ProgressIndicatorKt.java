/*
 * Two composables that show a modal bottom sheet with the theme's primary and secondary colors, a
 * derived 80% alpha color, an 8 sdp elevation and 16 sdp rounded top corners. ProgressOverlay
 * draws the sheet only while its state is visible and lets f default to null. ProgressScreen
 * always draws and can create its own remembered sheet state when none is supplied. Each function
 * packs its changed flags into three-bit slots, skips its body when every slot is unchanged, and
 * registers a restart callback with its arguments.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class ProgressIndicatorKt {
    /**
     * Draws the surface only when interactor.isVisible() is true; otherwise it opens and closes an empty
     * group. When f is left at its default, it is null.
     */
    public static final void ProgressOverlay(SheetState interactor, Function0 onClick, Float f, ComposableLambda cacheConfig, Composer composer, int changed, int defaultBits) {
        // Throws NullPointerException immediately if onClick is null, before any group is started.
        onClick.getClass();
        Composer impl = composer;
        impl.startRestartGroup(592987218);
        // The interactor's slot holds the values 2, 4 and 8. It is compared only when the caller
        // left the slot unset (changed & 6 == 0), recording 4 for changed or 2 for same. For
        // example, changed 0 with an unchanged interactor gives bits 2.
        int bits = (changed & 6) == 0 ? (impl.changed(interactor) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            bits |= impl.changedInstance(onClick) ? 32 : 16;
        }
        // When bit 4 of defaultBits is set, f takes its default, so its slot is marked 384 without
        // any comparison. Otherwise f is compared only if the caller left its slot unset.
        if ((defaultBits & 4) != 0) {
            bits |= 384;
        } else if ((changed & '\u0180') == 0) {
            bits |= impl.changed(f) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            bits |= impl.changedInstance(cacheConfig) ? 2048 : 1024;
        }
        // The mask 1171 keeps the low bit plus the low bit of each of the four slots, and 1170 = 2
        // + 16 + 128 + 1024 means every slot reads as same. Only then may the composer skip the
        // body. A defaulted f gives 384 & 1171 = 128, which still counts as same.
        if (impl.shouldExecute((bits & 1171) != 1170, bits & 1)) {
            impl.startDefaults();
            // When the low bit of changed is set and the defaults are still valid, the defaults
            // block is skipped. Otherwise a defaulted f is reset to null.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else if ((defaultBits & 4) != 0) {
                f = null;
            }
            impl.endDefaults();
            boolean flag = ComposerKt.isTraceInProgress();
            if (interactor.isVisible()) {
                // The two branches use distinct replace group keys, so the composer can tell them
                // apart when visibility flips.
                impl.startReplaceGroup(481992878);
                Modifier modifier = Modifier.Companion;
                ThemeColors.INSTANCE.getClass();
                long j = ThemeColors.primary;
                long j2 = ThemeColors.secondary;
                // A second color is derived from primary with factor 0.8 and passed to the sheet
                // after the elevation.
                long withAlpha = UiKitSheets.withAlpha(j, 0.8f);
                float elevation = UiKitBridge.sdp(8, 6, impl);
                // Only the two top corners are rounded by 16 sdp, and the bottom ones get 0. The
                // sheet content is a remembered SheetColumn that captures f and cacheConfig.
                UiKitSheets.modalBottomSheet(onClick, modifier, interactor, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(16, 6, impl), UiKitBridge.sdp(16, 6, impl), 0.0f, 0.0f), j, j2, elevation, withAlpha, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-631505013, true, new UiKitAppS7Bridge.SheetColumn(f, cacheConfig), impl, 54), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(482831056);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            // endRestartGroup may return null, and then no restart callback is set. Otherwise the
            // callback captures the arguments together with the caller's original changed and
            // defaultBits.
            update.updateScope(new DelegatingFunction(interactor, onClick, f, cacheConfig, changed, defaultBits, 0));
        }
    }

    public static final void ProgressScreen(SheetState episodeInteractor, Function0 onClick, ComposableLambda cacheConfig, Composer composer, int changed, int defaultBits) {
        SheetState episodeInteractor2 = episodeInteractor;
        onClick.getClass();
        Composer impl = composer;
        impl.startRestartGroup(48704253);
        // Bit 1 of defaultBits marks episodeInteractor as defaulted. Its slot is then recorded as
        // 2 without comparing, even when the caller left the slot unset.
        int bits = (changed & 6) == 0 ? ((defaultBits & 1) == 0 && impl.changed(episodeInteractor) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            bits |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            bits |= impl.changedInstance(cacheConfig) ? 256 : 128;
        }
        // 147 keeps the low bit plus the low bit of the three slots, and 146 = 2 + 16 + 128 means
        // all three read as same.
        if (impl.shouldExecute((bits & 147) != 146, bits & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaultBits & 1) != 0) {
                    // -15 clears the bits with values 2, 4 and 8, which form the interactor's
                    // slot, because the value in use comes from the default rather than from the
                    // caller.
                    bits &= -15;
                }
            } else if ((defaultBits & 1) != 0) {
                // A defaulted interactor becomes a remembered modal sheet state with
                // skipPartiallyExpanded set to true, so the same state persists across
                // recompositions.
                episodeInteractor2 = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, impl, 6, 2);
                bits &= -15;
            }
            impl.endDefaults();
            boolean flag = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            ThemeColors.INSTANCE.getClass();
            long j2 = ThemeColors.primary;
            long j3 = ThemeColors.secondary;
            long withAlpha = UiKitSheets.withAlpha(j2, 0.8f);
            float elevation = UiKitBridge.sdp(8, 6, impl);
            // Unlike ProgressOverlay, this sheet is drawn on every executed pass with no
            // visibility check, and its column gets null where the overlay passes f.
            UiKitSheets.modalBottomSheet(onClick, modifier, episodeInteractor2, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(16, 6, impl), UiKitBridge.sdp(16, 6, impl), 0.0f, 0.0f), j2, j3, elevation, withAlpha, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-116568741, true, new UiKitAppS7Bridge.SheetColumn(null, cacheConfig), impl, 54), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            // Captures episodeInteractor2, which is the remembered default state when the defaults
            // block ran, rather than the argument as passed.
            update.updateScope(new ProgressScreenUpdate(episodeInteractor2, onClick, cacheConfig, changed, defaultBits, 0));
        }
    }
}
