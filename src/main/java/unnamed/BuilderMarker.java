package unnamed;

// The unused argument of the message copies' builder constructors (new Builder(null)).
public final class BuilderMarker {
}
