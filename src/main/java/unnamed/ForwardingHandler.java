/*
 * Wraps a HandlerDelegate as a Handler, keeping it in a final field.
 */
package unnamed;

public class ForwardingHandler implements Handler {
    public final HandlerDelegate delegate;

    public ForwardingHandler(HandlerDelegate handler) {
        delegate = handler;
    }
}
