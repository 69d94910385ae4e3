/*
 * Strict-mode violation for adding a fragment to a container that is not a FragmentContainerView,
 * with a message naming both. The null checks run after super, so a null argument throws only
 * after the message is built.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends androidx.fragment.app.strictmode.Violation {
    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
        fragment.getClass();
        container.getClass();
    }
}
