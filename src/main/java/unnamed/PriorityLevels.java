/*
 * Shared PriorityLevel constants made from fixed numbers: 1000 for the default level, 1008 for the
 * high level and 1002 for the low level.
 */
package unnamed;

public abstract class PriorityLevels {
    public static final PriorityLevel defaultLevel = new PriorityLevel(1000);
    public static final PriorityLevel highLevel;
    public static final PriorityLevel lowLevel;

    static {
        new PriorityLevel(1007);
        highLevel = new PriorityLevel(1008);
        lowLevel = new PriorityLevel(1002);
    }
}
