package unnamed;

public final class SpecHolder {

    public static final SpecHolder INSTANCE = new SpecHolder();

    public static final CacheConfig primarySpec;

    public static final CacheConfig secondarySpec;

    static {
        // Both specs are built once, when the class loads, and are shared by all callers.
        primarySpec = new CacheConfig(-1064608830, false, new ScreenContent(17));
        secondarySpec = new CacheConfig(-379591126, false, new ScreenContent(18));
    }

}
