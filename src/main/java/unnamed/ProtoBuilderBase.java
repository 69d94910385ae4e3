/*
 * Abstract BaseRequest that passes a message's default instance to its superclass.
 */
package unnamed;

public abstract class ProtoBuilderBase extends BaseRequest {
    protected ProtoBuilderBase(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
