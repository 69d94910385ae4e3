/*
 * A message builder that starts from TextConfigMessage's default instance.
 */
package unnamed;

public final class TextConfigMessageBuilder extends BaseRequest {
    public TextConfigMessageBuilder(BuilderMarker marker) {
        super(TextConfigMessage.getDefaultInstance());
    }
}
