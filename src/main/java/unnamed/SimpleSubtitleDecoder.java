package unnamed;

import java.nio.ByteBuffer;

public abstract class SimpleSubtitleDecoder extends SimpleDecoderBase implements CueDecoder {
   public SimpleSubtitleDecoder(String name) {
      // The base decoder is given two input and two output buffers.
      super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
      int bufferCount = this.availableInputBufferCount;
      DecoderInputBuffer[] buffers = this.availableInputBuffers;
      // Every input buffer must still be available at construction so each one can be pre-sized
      // below.
      Assertions.checkState(bufferCount == buffers.length);

      for (DecoderInputBuffer buffer : buffers) {
         // Each input buffer starts with room for 1024 bytes.
         buffer.ensureSpaceForWrite(1024);
      }

   }

   @Override
   public final void setPositionUs(long time) {
   }

   @Override
   public final DecoderInputBuffer createInputBuffer() {
      return new SubtitleInputBuffer();
   }

   @Override
   public final DecoderOutputBuffer createOutputBuffer() {
      return new OwnedSubtitleOutputBuffer(this);
   }

   @Override
   public final DecoderException createUnexpectedDecodeException(Throwable error) {
      return new SubtitleDecoderException("Unexpected decode error", error);
   }

   @Override
   public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
      SubtitleInputBuffer input = (SubtitleInputBuffer) inputBuffer;
      SubtitleOutputBuffer output = (SubtitleOutputBuffer) outputBuffer;

      try {
         ByteBuffer data = input.data;
         // Throws NullPointerException when the input buffer has no data.
         data.getClass();
         Subtitle subtitle = this.decodeBytes(data.array(), data.limit(), reset);
         long timeUs = input.timeUs;
         long subsampleOffsetUs = input.subsampleOffsetUs;
         output.timeUs = timeUs;
         output.subtitle = subtitle;
         // Long.MAX_VALUE means no subsample offset, so timeUs is used instead. For example,
         // timeUs 5000 with MAX_VALUE gives an offset of 5000.
         output.subsampleOffsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
         output.skipped = false;
         return null;
      } catch (SubtitleDecoderException e) {
         return e;
      }
   }

   public abstract Subtitle decodeBytes(byte[] bytes, int size, boolean flush) throws SubtitleDecoderException;
}
