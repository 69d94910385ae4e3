package unnamed;

import android.content.Context;

// The measurement store LazyStoreHolder creates once per application context.
public class MeasurementStore {
    public final Context context;

    public MeasurementStore(Context context) {
        this.context = context;
    }
}
