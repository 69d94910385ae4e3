/*
 * Input contract extending DataReader with a read position and a separate peek position, plus
 * full, optional and partial forms of read, skip and peek.
 */
package unnamed;
import androidx.media3.common.DataReader;

public interface ExtractorInput extends DataReader {
    void advancePeekPosition(int length);

    boolean advanceOptionally(int length, boolean allowEndOfInput);

    /**
     * Argument order differs by method: appendBuffer and read take offset and length before the
     * array, while readFully, peekOptionally and readOptionally take the array first.
     */
    void appendBuffer(int offset, int length, byte[] buf);

    long getPeekPosition();

    long getLength();

    long getPosition();

    int read(int offset, int length, byte[] buffer);

    void readFully(byte[] buf, int offset, int length);

    boolean skipOptionally(int length, boolean allowEndOfInput);

    boolean peekOptionally(byte[] buf, int offset, int length, boolean allowEndOfInput);

    boolean readOptionally(byte[] buf, int offset, int length, boolean allowEndOfInput);

    int skip(int length);

    void skipFully(int length);

    void resetPeekPosition();
}
