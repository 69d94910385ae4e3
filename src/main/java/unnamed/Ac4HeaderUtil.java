/*
 * Reads sync frame headers and later stream and audio fields from a bit reader, and writes a
 * seven-byte header in the form parseHeader reads. Each parse method consumes bits in a fixed
 * order from the reader's current position, so calls must follow stream order. parseStreamInfo and
 * parseAudioInfo record what they find in a shared StreamConfig, and both step over language tags
 * through skipLanguage.
 */
package unnamed;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;

/** Helpers for reading and writing audio sync frame headers. */
public final class Ac4HeaderUtil {
  
  /**
   * bsid and channelCount stay -1 until parseStreamInfo or parseAudioInfo sets them, so -1 means
   * not found.
   */
  public static final class StreamConfig {
    public boolean enabled = true;
    
    public int valMode;
    
    public int channelCount;
    
    public boolean active;
    
    public int streamCount;
    
    public int mode;
    
    public int bsid;
    
    private StreamConfig() {
      this.bsid = -1;
      this.channelCount = -1;
      this.active = true;
      this.streamCount = 2;
      this.mode = 1;
      this.valMode = 0;
    }
  }
  
  public static final class SyncInfo {
    
    public final int channelCount;
    
    public final int frameSize;
    
    public final int sampleRate;
    
    public final int extraSamples;
    
    private SyncInfo(int bitstreamVersion, int channelCount, int sampleRate, int frameSize, int samples) {
      this.channelCount = channelCount;
      this.sampleRate = sampleRate;
      this.frameSize = frameSize;
      this.extraSamples = samples;
    }
  }
  
  /**
   * Samples per frame by frame-rate index; indices 14 and 15 have no entry, and at 44.1 kHz only
   * index 13 is used.
   */
  public static final int[] FRAME_SIZES = new int[] { 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048 };
  
  private Ac4HeaderUtil() {}
  
  public static void writeHeader(int type, ParsableByteArray data) {
    // Bytes 2 and 3 are 0xFF, the 65535 escape, so parseHeader reads bytes 4 to 6 as a 24-bit
    // frame size: type 4096 is written as 00 10 00 and gives a frame size of 4103 before the
    // sync-word check.
    data.reset(7);
    data.getData()[0] = -84;
    data.getData()[1] = 64;
    data.getData()[2] = -1;
    data.getData()[3] = -1;
    data.getData()[4] = (byte)(type >> 16 & 0xFF);
    data.getData()[5] = (byte)(type >> 8 & 0xFF);
    data.getData()[6] = (byte)(type & 0xFF);
  }
  
  public static SyncInfo parseHeader(ParsableBitArray data) {
    int syncWord = data.readBits(16);
    int frameSize = data.readBits(16);
    int headerSize;
    // A 16-bit size of 0xFFFF means the real size follows in 24 bits.
    if (frameSize == 65535) {
      frameSize = data.readBits(24);
      headerSize = 7;
    } else {
      headerSize = 4;
    }
    // Header bytes count toward the frame: a 16-bit size of 1000 gives 1004, and an escaped 24-bit
    // size of 70000 gives 70007.
    frameSize += headerSize;
    // The 0xAC41 sync word adds two trailing bytes to the frame.
    if (syncWord == 44097) {
      frameSize += 2;
    }
    int bitstreamVersion = data.readBits(2);
    // Version 3 escapes to a variable-length value: bits 01 with continue bit 0 give 4, while 01,
    // 1, 00, 0 carries (1+1)<<2 = 8 and gives 11.
    if (bitstreamVersion == 3) {
      int value = 0;
      while (true) {
        int next = data.readBits(2) + value;
        if (!data.readBit()) {
          bitstreamVersion += next;
          break;
        }
        next++;
        value = next << 2;
      }
    }
    int sequenceCounter = data.readBits(10);
    if (data.readBit() && data.readBits(3) > 0) {
      data.skipBits(2);
    }
    int sampleRate = 44100;
    if (data.readBit()) {
      sampleRate = 48000;
    }
    int frameRateIndex = data.readBits(4);
    int sampleCount = 0;
    if (sampleRate == 44100 && frameRateIndex == 13) {
      sampleCount = FRAME_SIZES[frameRateIndex];
    } else if (sampleRate == 48000 && frameRateIndex < 14) {
      sampleCount = FRAME_SIZES[frameRateIndex];
      // Some frame rates alternate sample counts over a five-frame sequence.
      switch (sequenceCounter % 5) {
        case 1:
        case 3:
          if (frameRateIndex == 3 || frameRateIndex == 8) {
            sampleCount++;
          }
          break;
        case 2:
          if (frameRateIndex == 8 || frameRateIndex == 11) {
            sampleCount++;
          }
          break;
        case 4:
          if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
            sampleCount++;
          }
          break;
        default:
          break;
      }
    }
    return new SyncInfo(bitstreamVersion, 2, sampleRate, frameSize, sampleCount);
  }
  
  public static void parseStreamInfo(ParsableBitArray flags, StreamConfig config) {
    int returnValId = flags.readBits(5);
    flags.skipBits(2);
    if (flags.readBit())
      flags.skipBits(5); 
    if (returnValId >= 7 && returnValId <= 10)
      flags.byteAlign(); 
    if (flags.readBit()) {
      int bsmod = flags.readBits(3);
      // bsid is written only while it is still -1, so the first qualifying call wins; the 5-bit id
      // is never negative, so only the limit of 15 filters it.
      if (config.bsid == -1 && returnValId >= 0 && returnValId <= 15 && (bsmod == 0 || bsmod == 1))
        config.bsid = returnValId; 
      if (flags.readBit())
        skipLanguage(flags); 
    } 
  }
  
  public static void parseAudioInfo(ParsableBitArray data, StreamConfig config) {
    data.skipBits(2);
    boolean isIndependent = data.readBit();
    int iLevel = data.readBits(8);
    for (int i = 0; i < iLevel; i++) {
      data.skipBits(2);
      if (data.readBit())
        data.skipBits(5); 
      if (isIndependent) {
        data.skipBits(24);
      } else {
        if (data.readBit()) {
          if (!data.readBit())
            data.skipBits(4); 
          // Six bits plus one gives 1 to 64 channels; a later loop entry overwrites an earlier
          // one.
          config.channelCount = data.readBits(6) + 1;
        } 
        data.skipBits(4);
      } 
    } 
    if (data.readBit()) {
      data.skipBits(3);
      if (data.readBit())
        skipLanguage(data); 
    } 
  }
  
  public static void skipLanguage(ParsableBitArray data) {
    try {
      int paramList = data.readBits(6);
      if (paramList < 2 || paramList > 42)
        throw ParserException.createForMalformedContainer(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(paramList)), null); 
      data.skipBits(paramList * 8);
    } catch (Throwable undeclared) {
      // ParserException is checked; sneakyThrow lets it leave this method without a throws clause,
      // and callers still receive the same exception object.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
