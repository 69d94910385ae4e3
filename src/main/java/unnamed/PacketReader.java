package unnamed;

/** Holds the buffers and state used while reading video tag payloads. */
public final class PacketReader extends TagReaderBase {
    public int frameType;
    public boolean hasOutputKeyframe;
    public boolean hasOutputFormat;
    public final ParsableBytes headerBuffer;
    public final ParsableBytes scratchBuffer;
    public int lengthFieldSize;

    public PacketReader(SampleTrackOutput trackOutput) {
        super(trackOutput);
        // Starts out holding the NalUnits.START_CODE bytes.
        this.headerBuffer = new ParsableBytes(NalUnits.START_CODE);
        // Four-byte scratch space.
        this.scratchBuffer = new ParsableBytes(4);
    }
}
