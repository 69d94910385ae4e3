/*
 * Builder seeded with ValueMessage's default instance through BaseRequest's constructor.
 */
package unnamed;

public final class ValueMessageBuilder extends BaseRequest {
    public ValueMessageBuilder(BuilderMarker marker) {
        super(ValueMessage.getDefaultInstance());
    }
}
