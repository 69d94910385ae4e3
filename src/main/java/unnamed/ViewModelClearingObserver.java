/*
 * Lifecycle observer that tears down a permissions controller when its owner is destroyed. It
 * unregisters any stored launcher, clears the current state and the launcher flow, then removes
 * itself. Other lifecycle events are ignored.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelClearingObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final PermissionsControllerImpl viewModel;

    public ViewModelClearingObserver(PermissionsControllerImpl model) {
        this.viewModel = model;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            int instanceCount = PermissionsControllerImpl.instanceCount;
            PermissionsControllerImpl viewModel = this.viewModel;

            MutableStateFlow launcherFlow = viewModel.launcherFlow;
            // The launcher is read before the flow is cleared, because afterwards it could no
            // longer be reached to unregister it.
            IntentSenderCallback launcher = (IntentSenderCallback) launcherFlow.getValue();
            if (launcher != null) {
                launcher.unregister();
            }
            viewModel.currentState.setValue(null);
            launcherFlow.setValue(null);
            // Because the observer removes itself, teardown runs once per registration.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
