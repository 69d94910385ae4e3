/*
 * Checked exception type with no fields, message or extra behaviour.
 */
package unnamed;

public final class OperationException2 extends Exception {
}
