/*
 * A request builder that starts from StringListMessage's default instance, whatever marker is
 * passed.
 */
package unnamed;

public final class MessageBuilder extends BaseRequest {
    public MessageBuilder(BuilderMarker marker) {
        super(StringListMessage.getDefaultInstance());
    }
}
