// Written: the press scope that foundation's detectTapAndPress makes
// (PressGestureScopeImpl(this)), under the name the first-commit copy unnamed/PointerInputDelegate.java gives it.
// PressGestureScopeImpl is final, so this holds it.
package unnamed.composelibs12;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class BillingApi {
    public final PressGestureScopeImpl pressScope;

    public BillingApi(PointerInputScope scope) {
        this.pressScope = new PressGestureScopeImpl(scope);
    }
}
