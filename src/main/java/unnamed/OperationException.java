/*
 * Checked exception that carries a message and, optionally, a causing exception.
 */
package unnamed;

public class OperationException extends Exception {
    public OperationException(String message) {
        super(message);
    }

    public OperationException(String message, Exception e) {
        super(message, e);
    }
}
