/*
 * Keeps an ordered, snapshot-backed list of composable content entries and renders them inside one
 * restartable Compose group. addContent wraps a content lambda, the holder, an optional
 * CacheConfig and a callback into a CacheConfig entry and appends it. renderContent invokes every
 * entry in list order with the same tabState and composer. It then registers a restarter so that
 * recomposition calls it again with the original arguments.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.composelibs12.CacheConfig;
import unnamed.composelibs12.ComposableFunction3;
import unnamed.composelibs12.ComposableLambdaImpl;
import unnamed.composelibs12.ContentOwner;
import unnamed.composelibs12.GroupRestarter;

public final class ComposeContentHolder {

    public final ContentOwner owner;

    public final SnapshotStateList contentList;

    public ComposeContentHolder(ContentOwner contentOwner) {
        this.owner = contentOwner;
        this.contentList = new SnapshotStateList();
    }

    public static void addContent(ComposeContentHolder composeContentHolder, Function2 function2, CacheConfig mutableVector, Function0 function0, int i) {
        Modifier sessionFactory = Modifier.Companion;
        // Bit 8 of the defaults mask means the caller omitted mutableVector, so null is used in
        // its place.
        if ((i & 8) != 0) {
            mutableVector = null;
        }
        composeContentHolder.contentList.add(new CacheConfig(-1789283891, true, new ComposableLambdaImpl(function2, composeContentHolder, sessionFactory, mutableVector, function0, 0)));
    }

    public final void renderContent(ContextMenuColors tabState, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-798501095);
        // Change flags: 4 or 2 record whether tabState changed, and 32 or 16 record whether this
        // holder changed; both are merged with the incoming flags i.
        int i2 = (composerImpl.changed(tabState) ? 4 : 2) | i | (composerImpl.changed(this) ? 32 : 16);
        // The group is skipped only when both arguments report unchanged (bits 2 and 16 set) and
        // bit 1 is clear; for example, i = 0 with nothing changed gives i2 = 18, so skipToGroupEnd
        // runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ComposableFlag composableFlag = ComposableSingletons2.flag;
            SnapshotStateList snapshotStateList = this.contentList;
            int size = snapshotStateList.size();
            // Entries run in insertion order, and each receives only the tabState flag bits (i2 &
            // 14).
            for (int i3 = 0; i3 < size; i3++) {
                ((ComposableFunction3) snapshotStateList.get(i3)).invoke(tabState, composerImpl, Integer.valueOf(i2 & 14));
            }
            ComposableFlag composableFlag2 = ComposableSingletons2.flag;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter captures the original i rather than i2, so a restart recomputes the
            // change flags.
            GroupRestarter block = new GroupRestarter(this, tabState, i, 5);
            scopeUpdate.updateScope(block);
        }
    }
}
