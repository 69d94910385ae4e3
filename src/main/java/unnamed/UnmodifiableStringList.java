package unnamed;

// The string list that StringListIteratorView walks (protobuf UnmodifiableLazyStringList).
public final class UnmodifiableStringList {
    public final java.util.List list;

    public UnmodifiableStringList(java.util.List list) {
        this.list = list;
    }
}
