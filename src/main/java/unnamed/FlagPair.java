package unnamed;

/** Holds two boolean flags. */
public final class FlagPair {
    /**
     * Both flags start false and can be written freely.
     */
    public boolean isEnabled;
    public boolean isChecked;
}
