package unnamed;

public abstract class AbstractDualConfig implements ConfigSupplier {
    public abstract PrimaryConfig getPrimaryConfig();

    public abstract SecondaryConfig getSecondaryConfig();

    @Override
    public Object get() {
        throw null;
    }
}
