package unnamed;

/** Type of the ComposableSingletons2 markers: a dead static read R8 left where it dropped a trace check. */
public final class ComposableFlag {
    /** Read and discarded by TypographyTokens. */
    public static FlagValue noLiveLiterals;
}
