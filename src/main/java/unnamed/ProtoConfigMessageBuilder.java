/*
 * Builder that starts from ProtoConfigMessage's default instance through BaseRequest.
 */
package unnamed;

public final class ProtoConfigMessageBuilder extends BaseRequest {
    public ProtoConfigMessageBuilder(BuilderMarker marker) {
        super(ProtoConfigMessage.defaultInstance());
    }
}
