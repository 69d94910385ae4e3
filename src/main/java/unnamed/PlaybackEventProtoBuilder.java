/*
 * A request that BaseRequest starts from PlaybackEventProto's default instance.
 */
package unnamed;

public final class PlaybackEventProtoBuilder extends BaseRequest {
    public PlaybackEventProtoBuilder(BuilderMarker marker) {
        super(PlaybackEventProto.getDefaultInstance());
    }
}
