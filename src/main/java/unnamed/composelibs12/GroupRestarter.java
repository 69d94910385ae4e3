// Written: the restart lambda (kind 5 of a merged class in no file) that the first-commit
// copy unnamed/ComposeContentHolder.java hands its restart scope: it composes renderContent again with the caller's
// flags, as the library's ContextMenuScope.Content restart does (Content$lambda$1, javap -c 1.9.4).
package unnamed.composelibs12;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeContentHolder;

public final class GroupRestarter implements Function2<Composer, Integer, Unit> {
    private final ComposeContentHolder holder;
    private final ContextMenuColors colors;
    private final int changed;
    private final int kind;

    public GroupRestarter(ComposeContentHolder holder, ContextMenuColors colors, int changed, int kind) {
        this.holder = holder;
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        holder.renderContent(colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
