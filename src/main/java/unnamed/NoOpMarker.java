/*
 * Declares no members of its own and only supplies a Marker instance.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
