/*
 * Builder that edits a DetailMessage, starting from its default instance; its setters write
 * version and inner value into instance.
 */
package unnamed;

public final class ConfigBuilder extends ProtoBuilderBase {
    private ConfigBuilder() {
        super(null);
        throw null;
    }

    public ConfigBuilder(BuilderToken source) {
        super(DetailMessage.getDefaultInstance());
    }

    public final void setVersion(int version) {
        // Each setter calls copyOnWrite before writing into instance, and any new setter needs the
        // same order.
        copyOnWrite();
        DetailMessage.setVersion((DetailMessage) this.instance, version);
    }

    public final void setInnerValue(InnerValueMessage innerValue) {
        copyOnWrite();
        DetailMessage.setInnerValue((DetailMessage) this.instance, innerValue);
    }
}
