package unnamed;

public final class WebpExtractor implements MediaExtractor {
    /**
     * Hands the whole file to the delegate as one image/webp sample.
     */
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(-1, -1, "image/webp");
    public final ParsableBytes sniffBuffer = new ParsableBytes(4);

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        return this.delegate.read(extractorInput, positionHolder);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableBytes parsableBytes = this.sniffBuffer;
        // Sniffing only peeks, so the input's read position stays unchanged.
        parsableBytes.reset(4);
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        input.peekFully(parsableBytes.data, 0, 4, false);
        // "RIFF" container header
        if (parsableBytes.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // Skips the 4-byte chunk size between the two tags.
        input.advancePeekPosition(4, false);
        parsableBytes.reset(4);
        input.peekFully(parsableBytes.data, 0, 4, false);
        // "WEBP" form type
        return parsableBytes.readUnsignedInt() == 1464156752L;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void init(Response2 output) {
        this.delegate.init(output);
    }

    @Override
    public final void release() {
    }
}
