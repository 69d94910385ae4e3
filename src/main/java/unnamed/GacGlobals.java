/*
 * Holds one shared RoomDispatchers instance in a static field named lock.
 */
package unnamed;

public final class GacGlobals {
    public static final RoomDispatchers lock = new RoomDispatchers();
}
