// Stand-in for the MoEngage SDK's per-instance logger key (the SDK is served by no registry): called members only.
package unnamed;

public final class InstanceKey {
    public static final InstanceKeyCompanion Companion = new InstanceKeyCompanion();

    public final String tag;

    public InstanceKey(String tag, Object marker) {
        this.tag = tag;
    }

    public static final class InstanceKeyCompanion {
    }
}
