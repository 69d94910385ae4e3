package unnamed;

// A constant supplier as the measurement copies hold it.
public final class ProviderHolder {
    public final Object value;

    public ProviderHolder(Object value) {
        this.value = value;
    }
}
