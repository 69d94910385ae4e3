// Written: kinds 9 and 10 of a merged lambda class (the first-commit
// unnamed/ContentLambda.kt has neither) that the first-commit copy unnamed/ComposeUtils3.java builds, written from
// foundation 1.9.4 (javap -c): kind 9 is OpenContextMenu's popup content (OpenContextMenu$2: the provider's data as
// a remembered derived state, then the dropdown), kind 10 the dropdown's restart (DefaultTextContextMenuDropdown$lambda$11).
package unnamed.composelibs12.menu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils3;

public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;
    private final int changed;

    /** Kind 10: the dropdown's restart with the caller's flags. */
    public ContentLambda(Object session, Object data, int changed, int kind) {
        this.kind = kind;
        this.first = session;
        this.second = data;
        this.changed = changed;
    }

    /** Kind 9: the popup content over the data provider and the session. */
    public ContentLambda(int kind, Object provider, Object session) {
        this.kind = kind;
        this.first = session;
        this.second = provider;
        this.changed = 0;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        TextContextMenuSession session = (TextContextMenuSession) first;
        if (kind == 9) {
            TextContextMenuDataProvider provider = (TextContextMenuDataProvider) second;
            int flags = changedArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                boolean invalid = composer.changed(provider);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.derivedStateOf(provider::data);
                    composer.updateRememberedValue(remembered);
                }
                TextContextMenuData data = (TextContextMenuData) ((State) remembered).getValue();
                ComposeUtils3.ProvideContentWithContext(session, data, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            ComposeUtils3.ProvideContentWithContext(session, (TextContextMenuData) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
