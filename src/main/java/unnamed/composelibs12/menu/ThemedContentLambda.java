// Written (session 12, composelib): kind 2 of a merged lambda class (the first-commit unnamed/ThemedContentLambda.kt
// has no such kind): the restart of unnamed/ComposeUtils3.java's ShowThemedContent (foundation 1.9.4
// ProvideDefaultTextContextMenuDropdown(modifier, content)'s $lambda$1).
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils3;

@SuppressWarnings("rawtypes")
public final class ThemedContentLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public ThemedContentLambda(Modifier modifier, Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils3.ShowThemedContent(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
