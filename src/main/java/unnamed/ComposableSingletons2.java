package unnamed;

/** Holder of the marker that Compose-compiler output reads and discards (see ComposableFlag). */
public final class ComposableSingletons2 {
    public static final ComposableFlag marker = new ComposableFlag();
    public static final ComposableFlag flag = marker;
    public static final ComposableFlag defaultFlag = marker;
    public static final ComposableFlag defaultValue = marker;
    public static final ComposableFlag INSTANCE = marker;
    public static final ComposableFlag singletonLambda = marker;
}
