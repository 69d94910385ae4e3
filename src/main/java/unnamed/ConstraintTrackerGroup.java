/*
 * Builds a list of work constraints from shared trackers and turns a work spec into one flow of
 * combined constraint state. The TrackerSet constructor wraps the charging, battery and storage
 * trackers in one constraint each. It wraps the single network tracker in four separate network
 * constraints. On API 28 or later it also adds a request constraint backed by ConnectivityManager.
 * observeWork keeps only the constraints the spec actually has and asks each one to track the
 * spec's constraints. It then merges those flows into one that emits only when the combined value
 * changes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConstraintTrackerGroup {

    /**
     * Holds the constraints in the order they were given; observeWork filters and tracks them in
     * that same order.
     */
    public final List trackers;

    public ConstraintTrackerGroup(List<? extends WorkConstraint> list) {
        // Calling getClass on a null list throws NullPointerException, so construction fails fast
        // on null.
        list.getClass();
        this.trackers = list;
    }

    public ConstraintTrackerGroup(TrackerSet trackerSet) {
        this(trackersOf(trackerSet));
    }

    private static List trackersOf(TrackerSet trackerSet) {
        trackerSet.getClass();
        ChargingConstraint charging = new ChargingConstraint(trackerSet.chargingTracker);
        BatteryLevelConstraint batteryLevel = new BatteryLevelConstraint(trackerSet.batteryTracker);
        StorageConstraint storage = new StorageConstraint(trackerSet.storageTracker);
        StateTracker networkTracker = trackerSet.networkTracker;
        ConnectedNetworkConstraint connected = new ConnectedNetworkConstraint(networkTracker);
        UnmeteredNetworkConstraint unmetered = new UnmeteredNetworkConstraint(networkTracker);
        NotRoamingNetworkConstraint notRoaming = new NotRoamingNetworkConstraint(networkTracker);
        MeteredNetworkConstraint metered = new MeteredNetworkConstraint(networkTracker);
        NetworkRequestConstraint networkRequest;
        // Below API 28 the last array slot is left null instead of holding a request constraint.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = trackerSet.context;
            String tag = NetworkConstraintLog.TAG;
            context.getClass();
            // "connectivity" is the platform's connectivity service name; the getClass call after
            // it throws if the service lookup returns null.
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            networkRequest = new NetworkRequestConstraint(manager, 0L, 2, null);
        } else {
            networkRequest = null;
        }
        return ArrayUtils3.toNonNullList(new WorkConstraint[]{charging, batteryLevel, storage, connected, unmetered, notRoaming, metered, networkRequest});
    }

    public final Flow observeWork(WorkSpecRecord workSpecRecord) {
        workSpecRecord.getClass();
        // First pass keeps only the constraints whose hasConstraint is true for this spec, so a
        // spec with no constraints ends with zero flows.
        ArrayList matching = new ArrayList<>();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            Object e = it.next();
            if (!((WorkConstraint)e).hasConstraint(workSpecRecord)) continue;
            matching.add(e);
        }
        ArrayList flows = new ArrayList<>(CollectionSizes.sizeOrDefault(10, matching));
        int n = matching.size();
        int n2 = 0;
        while (n2 < n) {
            WorkConstraint constraint = (WorkConstraint)matching.get(n2);
            ++n2;
            // Each constraint tracks the spec's constraints field, not the whole record.
            flows.add(constraint.track(workSpecRecord.constraints));
        }
        // toArray with a zero-length array allocates a correctly sized Flow array for the
        // combining flow.
        Flow[] arrflow = (Flow[])CollectionsKt.j0(flows).toArray(new Flow[0]);
        // distinctUntilChanged drops consecutive equal combined values, so collectors see only
        // real transitions.
        return FlowKt.distinctUntilChanged(new CombinedConstraintFlow(arrflow));
    }
}
