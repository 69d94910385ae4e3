package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    private SharedHolder() {}
}
