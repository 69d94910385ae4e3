/*
 * Composes a UPI app list inside SheetContainer.show. onMoreClick is passed straight through,
 * while targetArea, the list, onSearchUpiID and onClose go into a remembered AppListContent
 * lambda. A restart scope re-invokes the function with the same arguments.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UpiAppListKt {
    public static final void showAppList(int targetArea, List list, Function0 onMoreClick, Function0 onClose, Function1 onSearchUpiID, Composer composer, int i) {
        Composer impl = composer;
        impl.startRestartGroup(-1234459834);
        // All five arguments fill slots 0 to 4. 9363 picks bit 0 and each slot's unchanged bit, so
        // the body is skipped only when all five are unchanged and bit 0 is clear.
        int dirty = (impl.changed(targetArea) ? 4 : 2) | i | (impl.changedInstance(list) ? 32 : 16) | (impl.changedInstance(onMoreClick) ? 256 : 128) | (impl.changedInstance(onClose) ? 2048 : 1024) | (impl.changedInstance(onSearchUpiID) ? 16384 : 8192);
        if (impl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            // onMoreClick is this function's third argument but show's second. dirty >> 3 & 112
            // moves its bits from 7-9 down to 4-6, so a changed 256 becomes 32. 384 marks show's
            // third argument, the remembered lambda, as static.
            SheetContainer.show(UiKitBridge.sdp(6, 2, impl), onMoreClick, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1017695643, true, new AppListContent(targetArea, list, onSearchUpiID, onClose), impl, 54), impl, (dirty >> 3 & 112) | 384, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new AppListRecompose(targetArea, list, onMoreClick, onClose, onSearchUpiID, i));
        }
    }
}
