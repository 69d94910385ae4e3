package unnamed;

// The executor-factory global that GacExecutors null-checks before building its pool.
public final class RoomDispatchers {
}
