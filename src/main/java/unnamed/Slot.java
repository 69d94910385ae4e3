/*
 * Mutable pair of an active flag and the current media chunk.
 */
package unnamed;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public final class Slot {
  public boolean active;
  public MediaChunk current;
}
