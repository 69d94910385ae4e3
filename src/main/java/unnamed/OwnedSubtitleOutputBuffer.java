package unnamed;

import androidx.media3.extractor.text.SubtitleOutputBuffer;

/** The output buffer SimpleSubtitleDecoder creates: release() returns it to its decoder. */
public final class OwnedSubtitleOutputBuffer extends SubtitleOutputBuffer {
    private final SimpleSubtitleDecoder owner;

    public OwnedSubtitleOutputBuffer(SimpleSubtitleDecoder owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        owner.releaseSubtitleBuffer(this);
    }
}
