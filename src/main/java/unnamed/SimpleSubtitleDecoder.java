/*
 * Adapts the buffer-queue SimpleDecoder to subtitles. The bytes of each queued input go to the
 * subclass's decodeBytes, and the resulting Subtitle is stored in the output buffer with its
 * timing. Decode errors are returned rather than thrown, which is how SimpleDecoder reports them.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.nio.ByteBuffer;

public abstract class SimpleSubtitleDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> implements SubtitleDecoder {
   public SimpleSubtitleDecoder(String name) {
      // Two input and two output buffers are pooled, so at most two inputs can wait ahead of
      // decoding.
      super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
      // Every input buffer starts with room for 1024 bytes.
      setInitialInputBufferSize(1024);

   }

   @Override
   public final void setPositionUs(long time) {
   }

   @Override
   public final SubtitleInputBuffer createInputBuffer() {
      return new SubtitleInputBuffer();
   }

   @Override
   public final SubtitleOutputBuffer createOutputBuffer() {
      return new OwnedSubtitleOutputBuffer(this);
   }

   @Override
   public final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
      return new SubtitleDecoderException("Unexpected decode error", error);
   }

   @Override
   public final SubtitleDecoderException decode(SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
      SubtitleInputBuffer input = (SubtitleInputBuffer) inputBuffer;
      SubtitleOutputBuffer output = (SubtitleOutputBuffer) outputBuffer;

      try {
         ByteBuffer data = input.data;
         // getClass() fails fast with a NullPointerException when the input has no data buffer.
         data.getClass();
         // Only the first data.limit() bytes of the backing array are decoded, and reset is passed
         // through as the flush flag.
         Subtitle subtitle = this.decodeBytes(data.array(), data.limit(), reset);
         long timeUs = input.timeUs;
         long subsampleOffsetUs = input.subsampleOffsetUs;
         // A subsampleOffsetUs of Long.MAX_VALUE is treated as unset and falls back to timeUs:
         // e.g. timeUs 5000000 with no offset stores 5000000 as the offset.
         output.setContent(timeUs, subtitle, subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs);
         output.shouldBeSkipped = false;
         return null;
      } catch (SubtitleDecoderException e) {
         return e;
      }
   }

   /** Hands a released output buffer back to the pool (OwnedSubtitleOutputBuffer.release). */
   final void releaseSubtitleBuffer(SubtitleOutputBuffer buffer) {
      releaseOutputBuffer(buffer);
   }

   /**
    * Subclasses turn the first size bytes into a Subtitle and report bad data by throwing
    * SubtitleDecoderException, which decode returns.
    */
   public abstract Subtitle decodeBytes(byte[] bytes, int size, boolean flush) throws SubtitleDecoderException;
}
