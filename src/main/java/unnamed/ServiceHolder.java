/*
 * Holds one static composition local whose default value comes from a MessageSupplier created when
 * the class loads.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ServiceHolder {
    public static final StaticProvidableCompositionLocal defaultClient;

    static {
        MessageSupplier mSup = new MessageSupplier(14);
        defaultClient = new StaticProvidableCompositionLocal(mSup);
    }

}
