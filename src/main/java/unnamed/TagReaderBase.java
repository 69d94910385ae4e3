package unnamed;

import androidx.media3.extractor.TrackOutput;

/** The FLV TagPayloadReader base (package-private in media3): the track its payloads go to. */
public abstract class TagReaderBase {
    protected final TrackOutput output;

    protected TagReaderBase(TrackOutput output) {
        this.output = output;
    }
}
