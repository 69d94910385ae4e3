package unnamed;

// A measurement flags class the copies supply (its flags are not in this code).
public final class DefaultInstance {
}
