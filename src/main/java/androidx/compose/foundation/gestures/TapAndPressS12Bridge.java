// Written: bridge in foundation's package to the package-private lambda class of
// TapGestureDetectorKt.detectTapAndPress (its coroutineScope block, detectTapAndPress$2), so the first-commit
// copy unnamed/PointerInputDelegate.java runs the library's own block.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TapAndPressS12Bridge {
    private TapAndPressS12Bridge() {
    }

    /** new detectTapAndPress$2(scope, onPress, onTap, pressScope, null), as detectTapAndPress builds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function2 block(PointerInputScope scope, Function3 onPress, Function1 onTap, PressGestureScopeImpl pressScope) {
        return new TapGestureDetectorKt$detectTapAndPress$2(scope, onPress, onTap, pressScope, null);
    }
}
