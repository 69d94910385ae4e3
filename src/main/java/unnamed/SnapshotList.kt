/*
 * Marks a read-only List type without adding any members.
 */
package unnamed

interface SnapshotList<out T> : List<T>
