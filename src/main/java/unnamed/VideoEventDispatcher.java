package unnamed;

/** VideoRendererEventListener.EventDispatcher as the player copies read it: the listener it calls. */
public final class VideoEventDispatcher {
    public final VideoRendererListener listener;

    public VideoEventDispatcher(VideoRendererListener listener) {
        this.listener = listener;
    }
}
