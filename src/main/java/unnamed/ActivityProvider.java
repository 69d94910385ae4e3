package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** Hands out the running MainActivity, which its onCreate stores in MainActivityHolder. */
public final class ActivityProvider {
    public FragmentActivity getActivity() {
        return (FragmentActivity) MainActivityHolder.INSTANCE.getMainActivityContext();
    }

    public FragmentActivity currentActivity() {
        return getActivity();
    }

    public Context provideContext() {
        return getActivity();
    }
}
