/*
 * Four access outcomes, from allowing access to blocking all of it.
 */
package unnamed;

public enum AccessDecision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL,
}
