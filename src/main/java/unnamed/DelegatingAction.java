/*
 * A Function0 whose invoke picks one of four actions by type. Type 0 and the default case apply
 * the stored boolean to a host and attach a callback, returning Unit. Types 1 and 2 only build a
 * log message string from the receiver, argument and flag. The fields are read only in invoke, so
 * a constructor must store objects of the types the chosen case casts to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingAction implements Function0 {
	public final int type;
	public final Object receiver;
	public final Object argument;
	public final boolean flag;

	// The second argument is accepted but not stored
	public DelegatingAction(int type, Object ignored, Object receiver, Object argument, boolean flag) {
		this.type = type;
		this.receiver = receiver;
		this.argument = argument;
		this.flag = flag;
	}

	/**
	 * Takes the boolean before the callback and the type last, but fills the same three fields as
	 * the other constructor.
	 */
	public DelegatingAction(ControlHost host, boolean z, ControlCallback action, int type) {
		this.type = type;
		this.receiver = host;
		this.flag = z;
		this.argument = action;
	}

	@Override
	public final Object invoke() {
		switch (this.type) {
			case 0:
				// If the stored objects don't match the types for this case, the casts throw
				// ClassCastException.
				ToggleHost host = (ToggleHost) this.receiver;
				Function0 action = (Function0) this.argument;
				boolean on = this.flag;

				host.button.setEnabled(on);
				host.presenter.applyState(on);
				// The new callback replaces whatever the host held before.
				host.callback = action;

				return Unit.INSTANCE;
			case 1:
				EncryptionMode encMode = (EncryptionMode) this.receiver;
				StorageFormat oldMode = (StorageFormat) this.argument;
				boolean shouldEncrypt = this.flag;

				return "Core_EncryptionHandler setUpStorage(): Storage encryption: saved storageEncryptionState : " + encMode
				       + ", sharedPrefEncryptionVersion = " + oldMode + ", shouldEncryptStorage: " + shouldEncrypt;
			case 2:
				String oldToken = (String) this.receiver;
				String newToken = (String) this.argument;
				boolean update = this.flag;

				return "FCM_8.4.0_FcmController processToken() oldId: = " + oldToken + " token = " + newToken + "--updating[true/false]: " + update;
			default:
				// Any type other than 0, 1 or 2 ends up here. The host is updated with the flag
				// before the listener is set.
				Object host2 = this.receiver;
				Function2 callback = (Function2) this.argument;
				boolean what = this.flag;

				androidx.activity.compose.PredictiveBackBridge.update(host2, what);
				androidx.activity.compose.PredictiveBackBridge.setListener(host2, callback);

				return Unit.INSTANCE;
		}
	}
}
