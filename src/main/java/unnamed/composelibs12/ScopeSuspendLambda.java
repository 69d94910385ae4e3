// Written: detectTapAndPress's coroutineScope block under the first-commit copy's name
// (unnamed/PointerInputDelegate.java); it runs foundation's own block (TapGestureDetectorKt$detectTapAndPress$2)
// through androidx/compose/foundation/gestures/TapAndPressS12Bridge.java.
package unnamed.composelibs12;

import androidx.compose.foundation.gestures.TapAndPressS12Bridge;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compiled form of a suspend (CoroutineScope) -> Unit lambda: invoke takes the scope plus a
 * completion continuation and returns Object, which is either the block's result or a suspension
 * marker.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopeSuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PointerInputScope input;
    private final Function3 onPress;
    private final Function1 onTap;
    // Wrapper whose pressScope field, not the wrapper itself, is what the block receives.
    private final BillingApi pressScope;

    public ScopeSuspendLambda(PointerInputScope input, Function3 onPress, Function1 onTap, BillingApi pressScope, Continuation continuation) {
        this.input = input;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds the block anew from the four stored fields on every call and runs it at once in
        // the caller's scope and completion, returning its result unchanged.
        return TapAndPressS12Bridge.block(input, onPress, onTap, pressScope.pressScope).invoke(scope, completion);
    }
}
