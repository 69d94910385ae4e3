/*
 * Wraps one LoadWorker.load call as a Callable so it can run on an executor, passing the stored
 * path, context, list and category through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public class LoadTask implements Callable {

    public final String path;
    public final Context context;
    public final List index;
    public final int category;

    public LoadTask(String path, Context context, List index, int category) {
        this.path = path;
        this.context = context;
        this.index = index;
        this.category = category;
    }

    @Override
    public final Object call() {
        // Every Throwable, Errors included, is caught, so call never throws and a Result built
        // with -3 is returned instead.
        try {
            return androidx.core.provider.FontRequestBridge.getFontSync(path, context, index, category);
        } catch (Throwable t) {
            return androidx.core.provider.FontRequestBridge.failed(-3);
        }
    }

}
