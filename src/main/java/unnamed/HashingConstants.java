/*
 * Shared SHA-256 HashFunction, created once when the class loads.
 */
package unnamed;

public abstract class HashingConstants {
    public static final HashFunction SHA256 = new HashFunction("SHA-256", "Hashing.sha256()");
}
