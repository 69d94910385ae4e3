/*
 * Listener that completes store with an entry's installation id once the entry's registration
 * status is unregistered, registered or register-error, and returns true only in that case.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public class PersistedInstallationHandler implements InstallationStateListener
{
    public final ResultCompletion store;

    public PersistedInstallationHandler(final ResultCompletion store) {
        this.store = store;
    }

    @Override
    public final boolean onException(final Exception ex) {
        // Exceptions are not handled here: returning false leaves store uncompleted.
        return false;
    }

    @Override
    public final boolean onStateReached(final PersistedInstallationEntry persistedInstallationEntry) {
        if (persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED || persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED || persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            this.store.complete(persistedInstallationEntry.getFirebaseInstallationId());
            return true;
        }
        // Any other status returns false and leaves store untouched.
        return false;
    }
}
