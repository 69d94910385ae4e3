/*
 * Passes the given default message instance straight to the LazyParserWrapper constructor and adds
 * nothing else.
 */
package unnamed;

public class DefaultMessageParser extends LazyParserWrapper {
    public DefaultMessageParser(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
