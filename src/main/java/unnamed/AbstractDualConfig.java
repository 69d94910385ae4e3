/*
 * Declares two abstract accessors for subclasses to supply: a protobuf message and a protobuf
 * extension registry.
 */
package unnamed;

public abstract class AbstractDualConfig implements ConfigSupplier {
    public abstract com.google.protobuf.MessageLite getPrimaryConfig();

    public abstract com.google.protobuf.ExtensionRegistryLite getSecondaryConfig();

    @Override
    public Object get() {
        throw null;
    }
}
