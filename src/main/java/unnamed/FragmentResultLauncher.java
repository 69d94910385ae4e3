/*
 * Starts an activity-result request through a launcher held in a shared AtomicReference, which
 * stays empty until a launcher has been registered into it. launch fails through Logger2 while the
 * reference is empty. unregister clears the reference first, so later launches fail rather than
 * use a released launcher.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public class FragmentResultLauncher extends IntentSenderCallback {
    public final AtomicReference launcherRef;

    public FragmentResultLauncher(Fragment fragment, AtomicReference atomicReference, androidx.activity.result.contract.ActivityResultContract contract) {
        this.launcherRef = atomicReference;
    }

    @Override
    public final void launch(Object input) {
        androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) launcherRef.get();
        if (launcher != null) {
            launcher.launch(input);
        } else {
            Logger2.fail("Operation cannot be started before fragment is in created state");
        }
    }

    @Override
    public final void unregister() {
        // getAndSet lets only one caller receive and unregister the launcher.
        androidx.activity.result.ActivityResultLauncher andSet = (androidx.activity.result.ActivityResultLauncher) launcherRef.getAndSet(null);
        if (andSet != null) {
            andSet.unregister();
        }
    }
}
