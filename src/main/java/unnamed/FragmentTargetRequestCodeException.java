/*
 * Strict-mode violation reporting that a fragment's target request code was read, naming the
 * fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTargetRequestCodeException extends androidx.fragment.app.strictmode.Violation {
    public FragmentTargetRequestCodeException(Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment);
    }
}
