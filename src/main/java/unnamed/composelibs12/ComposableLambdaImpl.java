// Written: kind 0 of the first-commit merged class unnamed/ComposableLambdaImpl.java
// (out: its other kinds are app screens), the ContextMenuScope item body that unnamed/ComposeContentHolder.java
// builds: the label must not be blank, then the owner composes the item. Written after that kind and foundation's
// ContextMenuScope$item$1 (javap -c, 1.9.4). Only kind 0 is built here.
package unnamed.composelibs12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import unnamed.ComposeContentHolder;

public final class ComposableLambdaImpl implements ComposableFunction3 {
    public final Function2 label;
    public final ComposeContentHolder holder;
    public final Modifier modifier;
    public final CacheConfig leadingIcon;
    public final Function0 onClick;
    public final int kind;

    public ComposableLambdaImpl(Function2 label, ComposeContentHolder holder, Modifier modifier, CacheConfig leadingIcon, Function0 onClick, int kind) {
        this.label = label;
        this.holder = holder;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object colors, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(colors) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            String text = (String) label.invoke(composer, 0);
            if (StringsKt.isBlank(text)) {
                throw new IllegalArgumentException("Label must not be blank");
            }
            holder.owner.invoke(modifier, text, Boolean.TRUE, (androidx.compose.foundation.contextmenu.ContextMenuColors) colors, leadingIcon, onClick, composer, changed << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
