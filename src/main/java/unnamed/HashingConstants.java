/*
 * Shared SHA-256 HashFunction, created once when the class loads.
 */
package unnamed;

public abstract class HashingConstants {
    public static final com.google.common.hash.HashFunction SHA256 = com.google.common.hash.Hashing.sha256();
}
