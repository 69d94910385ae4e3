/*
 * One Consumer class serves several callbacks, with kind chosen at construction. Kinds 0 to 3
 * treat target as a FragmentManager and forward configuration, level, multi-window or ConfigState
 * events to UiS11Bridge methods. They do this only when UiS11Bridge.M returns true for that
 * manager. Any other kind treats target as a PipController and forwards the ConfigState
 * orientation to its listener. Callers must pair kind with matching target and event types, or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.UiS11Bridge;

public final class FragmentListener implements Consumer {
    public final int kind;
    public final Object target;

    public FragmentListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {

        switch (this.kind) {
            case 0: {
                FragmentManager $this = (FragmentManager) target;
                Configuration configuration = (Configuration) object;

                if (UiS11Bridge.M($this)) {
                    UiS11Bridge.i($this, false, configuration);
                }
                return;
            }
            case 1: {
                FragmentManager $this = (FragmentManager) target;
                Integer level = (Integer) object;
                // Only level 80 is forwarded and every other level is ignored; a null Integer
                // would throw on unboxing.
                if (UiS11Bridge.M($this) && level.intValue() == 80) {
                    UiS11Bridge.m($this, false);
                }
                return;
            }
            case 2: {
                FragmentManager $this = (FragmentManager) target;
                MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo) object;

                if (UiS11Bridge.M($this)) {
                    UiS11Bridge.n($this, info.isInMultiWindowMode(), false);
                }
                return;
            }
            case 3: {
                FragmentManager $this = (FragmentManager) target;
                ConfigState state = (ConfigState) object;
                if (UiS11Bridge.M($this)) {
                    UiS11Bridge.s($this, state.isLandscape, false);
                }
                return;
            }
            // Covers every kind other than 0 to 3, negatives included.
            default: {
                PipController $this = (PipController) target;
                ConfigState state = (ConfigState) object;
                PipController.Companion companion = PipController.Companion;
                state.getClass();
                boolean isLandscape = state.isLandscape;
                PipListener callback = $this.getPipListener();
                // A PipController without a listener drops the event.
                if (callback != null) {
                    callback.invoke(new PipModeChangeEvent(isLandscape));
                }
                return;
            }
        }
    }
}
