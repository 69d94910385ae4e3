package unnamed;

public abstract class LazyValueHolder {
    public static final Lazy2 value;

    static {
        // Built once at class initialization, so every reader shares this instance.
        value = ComposeSurface.createLazy(new Factory(23));
    }
}
