package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DebuggerViewModel extends ViewModelBase {
	public final String tag;
	public final SdkInstance2 sdk;
	public final DebuggerRepository repository;

	public final int mode;

	public final StateKeyRegistry uiState;
	public final StateKeyRegistry errorState;
	public final StateKeyRegistry logState;
	public final StateKeyRegistry tokenState;

	public DebuggerViewModel(int mode, @NotNull SdkInstance2 sdk, @NotNull DebuggerRepository repository) {
		sdk.getClass();
		repository.getClass();

		this.mode = mode;
		this.sdk = sdk;
		this.repository = repository;
		this.tag = "SDKDebugger_2.4.0_DebuggerViewModel";

		// The UI state starts as LOADING.
		this.uiState = new StateKeyRegistry(DebuggerState.LOADING);
		this.errorState = new StateKeyRegistry();
		this.logState = new StateKeyRegistry();
		this.tokenState = new StateKeyRegistry();

		// The subscription is made after every state field is assigned, so the callback never sees
		// an unset field.
		sdk.getEventBus().subscribe(new DebuggerCallback(this, 0));
	}
}
