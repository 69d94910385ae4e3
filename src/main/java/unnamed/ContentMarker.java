/*
 * Declares no members; it only extends MarkerBase as a marker type.
 */
package unnamed;

public interface ContentMarker extends MarkerBase {
}
