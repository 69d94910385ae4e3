/*
 * Singleton holding two shared DispatchAdapter instances, each built with a different numeric
 * selector, created once when the class loads.
 */
package unnamed;

public final class SharedDefaults2 {

    public static final SharedDefaults2 INSTANCE = new SharedDefaults2();
    public static final DispatchAdapter primaryFactory;
    public static final DispatchAdapter secondaryFactory;

    private SharedDefaults2() {}

    static {
        primaryFactory = new DispatchAdapter(26);
        secondaryFactory = new DispatchAdapter(27);
    }
}
