/*
 * Work constraint controller for jobs that need an unmetered network. isNetworkUnmetered decides
 * whether a work spec falls under this constraint, and isViolated checks a network snapshot
 * against it. The constraint type is fixed at 7.
 */
package unnamed;

import android.os.Build;
import androidx.work.NetworkType;

public final class UnmeteredConstraintController extends NetworkConstraintBase {
    public final int constraintType;

    public UnmeteredConstraintController(StateTracker tracker) {
        super(tracker);
        tracker.getClass();
        this.constraintType = 7;
    }

    @Override
    public final boolean isNetworkUnmetered(WorkSpecRecord WorkSpecRecord) {
        WorkSpecRecord.getClass();
        NetworkType networkType = WorkSpecRecord.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts only on API 30 and above.
        if (networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public final boolean isViolated(Object obj) {
        NetworkStateSnapshot state = (NetworkStateSnapshot) obj;
        state.getClass();
        // A metered or restricted connection violates the constraint even while it is connected.
        if (!state.isConnected || state.isMetered || state.isRestricted) {
            return true;
        }
        return false;
    }
}
