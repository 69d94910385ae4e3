/*
 * Strict-mode violation for a fragment reused with an earlier ID; the message names both the
 * fragment and the ID.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DuplicateFragmentException extends androidx.fragment.app.strictmode.Violation {
    public DuplicateFragmentException(Fragment fragment, String id) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + id);
    }
}
