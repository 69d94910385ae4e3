/*
 * Checked exception whose message names the user verification requirement that is not supported.
 */
package unnamed;

public final class UnsupportedUserVerificationException extends Exception {
    public UnsupportedUserVerificationException(String requirement) {
        super("User verification requirement " + requirement + " not supported");
    }
}
