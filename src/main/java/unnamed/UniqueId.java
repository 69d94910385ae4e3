package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Uppercase hex id built from the current time, a running counter, the process id
 * and a per-process seed.
 */
public class UniqueId {

  public static final AtomicLong counter = new AtomicLong(0);

  /**
   * Computed once per class load; only its first 12 characters reach each id, so every id from one
   * process ends with the same suffix.
   */
  public static final String SEED = EncodingUtils.hashToHex(
    UUID.randomUUID().toString() + System.currentTimeMillis()
  );

  @NonNull
  public final String value;

  public UniqueId() {
    final long timestampInMillis = (new Date()).getTime();

    final long timestampInSec = timestampInMillis / 1000;


    final long counterSnapshot = counter.incrementAndGet();

    final int processId = android.os.Process.myPid();

    // Filled in a fixed order through index; ByteBuffer writes big-endian, and the seconds are
    // cast to int before packing.
    byte[] uniqueIdBytes = new byte[10];

    int index = 0;
    for (byte b : ByteBuffer.allocate(4).putInt((int) timestampInSec).array()) { // 4 byte
      uniqueIdBytes[index++] = b;
    }
    for (byte b : toTwoBytes(timestampInMillis % 1000)) { // 2 byte
      uniqueIdBytes[index++] = b;
    }
    // toTwoBytes keeps only the low 16 bits, so counter 65537 is written as 00 01 and the counter
    // repeats every 65536 ids.
    for (byte b : toTwoBytes(counterSnapshot)) { // 2 byte
      uniqueIdBytes[index++] = b;
    }
    for (byte b : toTwoBytes((short) processId)) { // 2 byte
      uniqueIdBytes[index++] = b;
    }


    final String digest = EncodingUtils.toHex(uniqueIdBytes);
    // If toHex gives two characters per byte, the three substrings rejoin all 20 characters in
    // order and the seed adds 12, for 32 in total.
    this.value = String.format(
        Locale.US,
        "%s%s%s%s",
        digest.substring(0, 12),
        digest.substring(12, 16),
        digest.subSequence(16, 20),
        SEED.substring(0, 12)
      )
      .toUpperCase(Locale.US);
  }

  @Override
  @NonNull
  public final String toString() {
    return value;
  }

  @NonNull
  public static byte[] toTwoBytes(long v) {
    return ByteBuffer.allocate(2).putShort((short) v).array();
  }
}
