/*
 * Holds the state behind a debugger screen: four LiveData holders for UI state, errors, logs and
 * token, with the UI state starting at LOADING, plus a subscription to the SDK instance's event
 * bus made on construction.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.NotNull;

public final class DebuggerViewModel extends ViewModel {
	public final String tag;
	public final SdkInstance2 sdk;
	public final DebuggerRepository repository;

	public final int mode;

	public final MutableLiveData uiState;
	public final MutableLiveData errorState;
	public final MutableLiveData logState;
	public final MutableLiveData tokenState;

	public DebuggerViewModel(int mode, @NotNull SdkInstance2 sdk, @NotNull DebuggerRepository repository) {
		// The getClass() calls act as null checks, so null arguments throw before any field is
		// set.
		sdk.getClass();
		repository.getClass();

		this.mode = mode;
		this.sdk = sdk;
		this.repository = repository;
		this.tag = "SDKDebugger_2.4.0_DebuggerViewModel";

		this.uiState = new MutableLiveData(DebuggerState.LOADING);
		this.errorState = new MutableLiveData();
		this.logState = new MutableLiveData();
		this.tokenState = new MutableLiveData();

		// Subscribes only after every field is assigned, so the callback is given a fully built
		// view model.
		sdk.getEventBus().subscribe(new DebuggerCallback(this, 0));
	}
}
