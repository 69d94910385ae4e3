package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelClearingObserver implements androidx.lifecycle.n {
    public final AppViewModel viewModel;

    public ViewModelClearingObserver(AppViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void e(LifecycleOwner2 owner, androidx.lifecycle.i.a event) {
        if (event == androidx.lifecycle.i.a.ON_DESTROY) {
            int instanceCount = AppViewModel.instanceCount;
            AppViewModel viewModel = this.viewModel;

            MutableStateFlow launcherFlow = viewModel.launcherFlow;
            IntentSenderCallback launcher = (IntentSenderCallback) launcherFlow.getValue();
            if (launcher != null) {
                launcher.release();
            }
            viewModel.currentState.setValue(null);
            launcherFlow.setValue(null);
            owner.getLifecycle().c(this);
        }
    }
}
