package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends tuc {

    public final Callable callable;

    public AppMetadataFunction(String name, Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    /**
     * Returns the callable's result through n6c.e. Any exception from it yields twc.O1 instead of
     * propagating.
     */
    @Override
    public final twc e(bjd environment, List arguments) {
        try {
            return n6c.e(this.callable.call());
        } catch (Exception unused) {
            return twc.O1;
        }
    }
}
