package unnamed;

/** Marker that Marker2 extends. */
public interface BaseMarker {
}
