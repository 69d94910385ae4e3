/*
 * Declares no members of its own; it is SessionCallback under another type name.
 */
package unnamed;

public interface SessionListener2 extends SessionCallback {
}
