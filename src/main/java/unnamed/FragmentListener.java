package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

/**
 * kind picks the handler. Kinds 0 to 3 need a FragmentManager target, and any other kind needs a
 * PipController. A mismatched target throws ClassCastException.
 */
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

                if ($this.M()) {
                    $this.i(false, configuration);
                }
                return;
            }
            case 1: {
                FragmentManager $this = (FragmentManager) target;
                Integer level = (Integer) object;
                // Acts only for level 80, ComponentCallbacks2.TRIM_MEMORY_COMPLETE, and only when
                // M() is true.
                if ($this.M() && level.intValue() == 80) {
                    $this.m(false);
                }
                return;
            }
            case 2: {
                FragmentManager $this = (FragmentManager) target;
                MultiWindowInfo info = (MultiWindowInfo) object;

                // Kinds 0 to 3 each act only when M() returns true. Otherwise the event is
                // ignored.
                if ($this.M()) {
                    $this.n(info.isInMultiWindowMode, false);
                }
                return;
            }
            case 3: {
                FragmentManager $this = (FragmentManager) target;
                ConfigState state = (ConfigState) object;
                if ($this.M()) {
                    $this.s(state.isLandscape, false);
                }
                return;
            }
            default: {
                PipController $this = (PipController) target;
                ConfigState state = (ConfigState) object;
                PipController.PipCompanion companion = PipController.Companion;
                state.getClass();
                boolean isLandscape = state.isLandscape;
                Callback callback = $this.pipListener;
                // With no listener set, the event is dropped silently.
                if (callback != null) {
                    callback.invoke(new PipModeChangeEvent(isLandscape));
                }
                return;
            }
        }
    }
}
