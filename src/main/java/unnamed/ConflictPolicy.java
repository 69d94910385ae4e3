/*
 * Four policy values; their meaning comes only from the code that switches on them.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE,
}
