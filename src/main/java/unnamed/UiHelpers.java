package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Statics the callers reach as UiHelpers.* that UiHelpers.kt (facade UiHelpersKt) does not hold. */
public final class UiHelpers {
    private UiHelpers() {}

    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
