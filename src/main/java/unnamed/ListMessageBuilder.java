/*
 * Builds ListMessage requests, starting from its default instance as the base value.
 */
package unnamed;

public final class ListMessageBuilder extends BaseRequest {
    public ListMessageBuilder(BuilderMarker marker) {
        super(ListMessage.getDefaultInstance());
    }
}
