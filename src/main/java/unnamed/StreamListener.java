/*
 * Callbacks that receive extractor setup objects, frames as flags plus bytes that may throw
 * ParserException, and a close signal.
 */
package unnamed;

public interface StreamListener {

    void onFrame(int flags, androidx.media3.common.util.ParsableByteArray data) throws androidx.media3.common.ParserException;

    void onHeaders(androidx.media3.common.util.TimestampAdjuster headers, androidx.media3.extractor.ExtractorOutput response, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator sink);

    void onClose();
}
