/*
 * A BaseRequest that starts from DefaultProtoMessage's default instance, whatever marker is
 * passed.
 */
package unnamed;

public final class DefaultProtoMessageBuilder extends BaseRequest {
    public DefaultProtoMessageBuilder(BuilderMarker marker) {
        super(DefaultProtoMessage.getDefaultInstance());
    }
}
