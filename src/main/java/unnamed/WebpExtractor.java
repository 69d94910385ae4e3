/*
 * Recognises WebP files and hands all reading, seeking and setup to a SingleSampleExtractor
 * configured for image/webp. Sniffing only peeks, so input is not consumed: it compares two
 * four-byte tags with a four-byte gap between them, reusing one four-byte buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class WebpExtractor implements Extractor {
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(-1, -1, "image/webp");
    public final ParsableByteArray sniffBuffer = new ParsableByteArray(4);

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.delegate.read(extractorInput, positionHolder);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        ParsableByteArray parsableBytes = this.sniffBuffer;
        // Resetting the shared buffer before each peek makes readUnsignedInt start again at byte
        // 0.
        parsableBytes.reset(4);
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        // Passing false for allowEndOfInput makes a file shorter than four bytes throw instead of
        // returning a partial read.
        input.peekFully(parsableBytes.getData(), 0, 4, false);
        // "RIFF" container header
        if (parsableBytes.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // The four bytes after the first tag are not checked; skipping them lands the next peek on
        // the second tag.
        input.advancePeekPosition(4, false);
        parsableBytes.reset(4);
        input.peekFully(parsableBytes.getData(), 0, 4, false);
        // "WEBP" form type
        return parsableBytes.readUnsignedInt() == 1464156752L;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.delegate.init(output);
    }

    @Override
    public final void release() {
    }
}
