package unnamed;

/** The method-less interface DefaultSingleton implements (its R8 name collided with the ready SingletonHolder class). */
public interface SingletonMarker {
}
