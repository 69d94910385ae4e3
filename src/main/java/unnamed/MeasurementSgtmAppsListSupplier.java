/*
 * Singleton supplier that returns the current value of the
 * "measurement.sgtm.service_upload_apps_list" string flag, after reading the shared flag list and
 * null-checking the object from SgtmFlagsHolder.
 */
package unnamed;

import java.util.List;

public final class MeasurementSgtmAppsListSupplier implements Supplier2
{
    public static final MeasurementSgtmAppsListSupplier instance;

    static {
        instance = new MeasurementSgtmAppsListSupplier();
    }

    private MeasurementSgtmAppsListSupplier() {
    }

    @Override
    public final Object get() {
        final List flags = MeasurementFlagList.flags;
        SgtmFlagsHolder.supplier.get().getClass();
        return (String)MeasurementFlags.builder.stringFlag(44, "measurement.sgtm.service_upload_apps_list", "").get();
    }
}
