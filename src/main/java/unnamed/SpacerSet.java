/*
 * Provides composable vertical spacers of fixed heights from 2 to 64, each height scaled through
 * UiKitBridge.sdp with flag 6. Every method follows the same steps: open a restart group under its
 * own key, emit a Spacer or skip, close the group, then attach a SpacerSetCallback. That callback
 * carries the caller's i and an index reserved for the spacer. The object holds no state, so all
 * callers share INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * Callback index per height: 64 uses 0, 8 uses 1, 36 uses 2, 12 uses 3, 20 uses 4, 6 uses 5, 4
 * uses 6, 24 uses 7, 48 uses 8, 16 uses 9 and 2 uses 10. A new spacer would take 11.
 */
public final class SpacerSet {
    public static final SpacerSet INSTANCE = new SpacerSet();

    private SpacerSet() {
    }

    /**
     * All spacers share one shape: a unique restart-group key, then a screen-scaled height, then a callback with
     * the same i. DialogComposable passes i = 6, so i2 is 0 and shouldExecute receives (false, 0).
     */
    public final void spacer2Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1123563077);
        // Only bit 0 of i is read. For example, i = 7 gives i2 = 1 and shouldExecute(true, 1),
        // which treats the input as changed.
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(2, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup runs on both branches so that every startRestartGroup is closed. Leaving
        // it out on the skip path would unbalance the group stack.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A callback is attached only when endRestartGroup returns non-null.
        if (endRestartGroup != null) {
            // Each spacer passes a different third argument, 0 through 10, and they must not
            // collide. A new spacer needs both an unused number and its own group key.
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 10));
        }
    }

    /**
     * Height 4, group key -849602301, callback index 6; both numbers must stay unique among the
     * spacers.
     */
    public final void spacer4Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-849602301);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(4, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 6));
        }
    }

    /**
     * Height 6, group key 1472199617, callback index 5.
     */
    public final void spacer6Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1472199617);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(6, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 5));
        }
    }

    /**
     * Height 8, group key -500965761, callback index 1; DialogComposable uses it between the title
     * and the message.
     */
    public final void spacer8Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-500965761);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(8, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 1));
        }
    }

    /**
     * Height 12, group key 909530946, callback index 3.
     */
    public final void spacer12Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(909530946);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(12, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 3));
        }
    }

    /**
     * Height 16, group key 1258167486, callback index 9; DialogComposable uses it right after the
     * header.
     */
    public final void spacer16Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1258167486);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(16, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 9));
        }
    }

    /**
     * Height 20, group key -1931563259, callback index 4.
     */
    public final void spacer20Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1931563259);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(20, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            int shifted = 5 << 4;
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 4));
        }
    }

    /**
     * Height 24, group key -1582926719, callback index 7. DialogComposable calls it twice, and the
     * composer tells the two calls apart by their position.
     */
    public final void spacer24Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1582926719);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(24, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 7));
        }
    }

    /**
     * Height 36, group key 219582912, callback index 2.
     */
    public final void spacer36Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(219582912);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(36, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 2));
        }
    }

    /**
     * Height 48, group key 2022092543, callback index 8.
     */
    public final void spacer48Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2022092543);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(48, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 8));
        }
    }

    /**
     * Height 64, group key 634871429, callback index 0.
     */
    public final void spacer64Dp(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(634871429);
        int i2 = i & 1;
        if (composerImpl.shouldExecute(i2 != 0, i2)) {
            boolean trace = ComposerKt.isTraceInProgress();
            SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(64, 6, composerImpl)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpacerSetCallback(this, i, 0));
        }
    }
}
