/*
 * Message exception that passes its text to MessageException unchanged.
 */
package unnamed;

public class MessageException2 extends MessageException {
    public MessageException2(String str) {
        super(str);
    }
}
