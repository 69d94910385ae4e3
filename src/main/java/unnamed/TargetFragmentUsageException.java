/*
 * Strict-mode violation whose message reports an attempt to get the target fragment from the given
 * fragment, naming that fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetFragmentUsageException extends androidx.fragment.app.strictmode.Violation {
    public TargetFragmentUsageException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
