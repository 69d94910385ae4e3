package unnamed;

/**
 * One shared DefaultStore, built once when the class loads.
 */
public abstract class ServiceHolder {
    public static final DefaultStore defaultClient;

    static {
        MessageSupplier mSup = new MessageSupplier(14);
        defaultClient = new DefaultStore(mSup);
    }

}
